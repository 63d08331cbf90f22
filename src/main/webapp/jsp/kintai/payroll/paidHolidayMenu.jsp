<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.payroll.vo.PaidHolidayMenuVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	PaidHolidayMenuVo menuVo = (PaidHolidayMenuVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr><th><%= BaseVo.escapeHTML(menuVo.NAM_MENU_TITLE) %></th></tr>
<tr><td><button type="submit" name="cmd" value="P1130">有給休暇カード出力</button></td></tr>
</table>
</form>
</body>
</html>
