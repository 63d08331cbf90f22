<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.kintai.vo.AttendanceCardVo" %>
<%@ page import="jp.brirevik.kintai.kintai.vo.AttendanceCheckCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AttendanceCheckCardVo checkVo = (AttendanceCheckCardVo) vo;
	AttendanceCardVo cardVo = checkVo;
	String[][] aryAllowance = checkVo.getAryAllowance();
	String[] aryChecked = { checkVo.getChkAllowance1(), checkVo.getChkAllowance2(), checkVo.getChkAllowance3(),
		checkVo.getChkAllowance4(), checkVo.getChkAllowance5() };
%>
<form method="post" action="<%= ctxPath %>/srv/">
<%@ include file="/jsp/kintai/kintai/attendanceCard.jspf" %>
<table>
<tr><th>勤務形態</th><td><select name="pltWorkType"<%= errClass(vo, "pltWorkType") %>><%= options(checkVo.aryPltWorkType, checkVo.getPltWorkType(), true) %></select></td></tr>
<tr><th>出社時刻</th><td><input type="text" name="txtStartTime" value="<%= checkVo.getEscTxtStartTime() %>" size="5"<%= errClass(vo, "txtStartTime") %>> (HH:mm)</td></tr>
<tr><th>始業半休</th><td><select name="pltStartHalfHoliday"><%= options(checkVo.aryPltStartHalfHoliday, checkVo.getPltStartHalfHoliday(), false) %></select></td></tr>
<tr><th>休日出勤</th><td><select name="pltWorkOnHoliday"><%= options(checkVo.aryPltWorkOnHoliday, checkVo.getPltWorkOnHoliday(), false) %></select></td></tr>
<tr><th>遅刻理由</th><td><select name="pltLateReason"><%= options(checkVo.aryPltLateReason, checkVo.getPltLateReason(), true) %></select></td></tr>
<tr><th>遅刻コメント</th><td><input type="text" name="txtLateComment" value="<%= checkVo.getEscTxtLateComment() %>"></td></tr>
<tr><th>遅刻証明書</th><td><select name="pltLateCertificate"><%= options(checkVo.aryPltLateCertificate, checkVo.getPltLateCertificate(), false) %></select></td></tr>
<tr><th>退社時刻</th><td><input type="text" name="txtQuitTime" value="<%= checkVo.getEscTxtQuitTime() %>" size="5"<%= errClass(vo, "txtQuitTime") %>> (HH:mm)</td></tr>
<tr><th>終業半休</th><td><select name="pltQuitHalfHoliday"><%= options(checkVo.aryPltQuitHalfHoliday, checkVo.getPltQuitHalfHoliday(), false) %></select></td></tr>
<tr><th>早退理由</th><td><select name="pltLeaveEarlyReason"><%= options(checkVo.aryPltLeaveEarlyReason, checkVo.getPltLeaveEarlyReason(), true) %></select></td></tr>
<tr><th>早退コメント</th><td><input type="text" name="txtLeaveEarlyComment" value="<%= checkVo.getEscTxtLeaveEarlyComment() %>"></td></tr>
<tr><th>早退証明書</th><td><select name="pltLeaveEarlyCertificate"><%= options(checkVo.aryPltLeaveEarlyCertificate, checkVo.getPltLeaveEarlyCertificate(), false) %></select></td></tr>
<tr><th>手当</th><td>
<% for (int i = 0; i < aryAllowance.length && i < aryChecked.length; i++) { %>
<label><input type="checkbox" name="chkAllowance<%= i + 1 %>" value="1"<%= "1".equals(aryChecked[i]) ? " checked" : "" %>><%= BaseVo.escapeHTML(aryAllowance[i][1]) %></label>
<% } %>
</td></tr>
</table>
<% if (checkVo.getMode() != 2 && checkVo.isDraft()) { %>
<button type="submit" name="cmd" value="K1122">登録</button>
<button type="submit" name="cmd" value="K1124">下書</button>
<button type="submit" name="cmd" value="K1126">計算</button>
<button type="submit" name="cmd" value="K1123">削除</button>
<% } else if (checkVo.getMode() != 2) { %>
<button type="submit" name="cmd" value="K1122">登録</button>
<button type="submit" name="cmd" value="K1126">計算</button>
<button type="submit" name="cmd" value="K1123">削除</button>
<% } %>
</form>
</body>
</html>
