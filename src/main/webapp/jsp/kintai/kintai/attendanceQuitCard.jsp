<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.kintai.vo.AttendanceCardVo" %>
<%@ page import="jp.brirevik.kintai.kintai.vo.AttendanceQuitCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AttendanceQuitCardVo quitVo = (AttendanceQuitCardVo) vo;
	AttendanceCardVo cardVo = quitVo;
	String[] aryChecked = { quitVo.getChkAllowance1(), quitVo.getChkAllowance2(), quitVo.getChkAllowance3(),
		quitVo.getChkAllowance4(), quitVo.getChkAllowance5() };
%>
<form method="post" action="<%= ctxPath %>/srv/">
<%@ include file="/jsp/kintai/kintai/attendanceCard.jspf" %>
<table>
<tr><th>退社時刻</th><td><input type="text" name="txtQuitTime" value="<%= quitVo.getEscTxtQuitTime() %>" size="5"<%= errClass(vo, "txtQuitTime") %>> (HH:mm)</td></tr>
<tr><th>半休</th><td><select name="pltHalfHoliday"><%= options(quitVo.aryPltHalfHoliday, quitVo.getPltHalfHoliday(), false) %></select></td></tr>
<tr><th>早退理由</th><td><select name="pltLeaveEarlyReason"><%= options(quitVo.aryPltLeaveEarlyReason, quitVo.getPltLeaveEarlyReason(), true) %></select></td></tr>
<tr><th>早退コメント</th><td><input type="text" name="txtLeaveEarlyComment" value="<%= quitVo.getEscTxtLeaveEarlyComment() %>"<%= errClass(vo, "txtLeaveEarlyComment") %>></td></tr>
<tr><th>早退証明書</th><td><select name="pltLeaveEarlyCertificate"><%= options(quitVo.aryPltLeaveEarlyCertificate, quitVo.getPltLeaveEarlyCertificate(), false) %></select></td></tr>
<tr><th>手当</th><td>
<% for (int i = 0; i < quitVo.aryAllowance.length && i < aryChecked.length; i++) { %>
<label><input type="checkbox" name="chkAllowance<%= i + 1 %>" value="1"<%= "1".equals(aryChecked[i]) ? " checked" : "" %>><%= BaseVo.escapeHTML(quitVo.aryAllowance[i][1]) %></label>
<% } %>
</td></tr>
</table>
<% if (quitVo.getMode() != 2) { %>
<button type="submit" name="cmd" value="K1112">登録</button>
<button type="submit" name="cmd" value="K1113">削除</button>
<% } %>
</form>
</body>
</html>
