<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.kintai.vo.AttendanceCardVo" %>
<%@ page import="jp.brirevik.kintai.kintai.vo.AttendanceStartCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AttendanceStartCardVo startVo = (AttendanceStartCardVo) vo;
	AttendanceCardVo cardVo = startVo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<%@ include file="/jsp/kintai/kintai/attendanceCard.jspf" %>
<table>
<tr><th>勤務形態</th><td><select name="pltWorkType"<%= errClass(vo, "pltWorkType") %>><%= options(startVo.aryPltWorkType, startVo.getPltWorkType(), true) %></select></td></tr>
<tr><th>出社時刻</th><td><input type="text" name="txtStartTime" value="<%= startVo.getEscTxtStartTime() %>" size="5"<%= errClass(vo, "txtStartTime") %>> (HH:mm)</td></tr>
<tr><th>半休</th><td><select name="pltHalfHoliday"><%= options(startVo.aryPltHalfHoliday, startVo.getPltHalfHoliday(), false) %></select></td></tr>
<tr><th>休日出勤</th><td><select name="pltWorkOnHoliday"><%= options(startVo.aryPltWorkOnHoliday, startVo.getPltWorkOnHoliday(), false) %></select></td></tr>
<tr><th>遅刻理由</th><td><select name="pltLateReason"><%= options(startVo.aryPltLateReason, startVo.getPltLateReason(), true) %></select></td></tr>
<tr><th>遅刻コメント</th><td><input type="text" name="txtLateComment" value="<%= startVo.getEscTxtLateComment() %>"<%= errClass(vo, "txtLateComment") %>></td></tr>
<tr><th>遅刻証明書</th><td><select name="pltLateCertificate"><%= options(startVo.aryPltLateCertificate, startVo.getPltLateCertificate(), false) %></select></td></tr>
</table>
<% if (startVo.getMode() != 2) { %>
<button type="submit" name="cmd" value="K1102">登録</button>
<button type="submit" name="cmd" value="K1104">下書</button>
<button type="submit" name="cmd" value="K1105">予定反映</button>
<button type="submit" name="cmd" value="K1106">計算</button>
<% if (startVo.getMode() == 1) { %><button type="submit" name="cmd" value="K1103">削除</button><% } %>
<% } %>
</form>
</body>
</html>
