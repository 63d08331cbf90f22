<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.payroll.vo.AttendanceCalculateMenuVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AttendanceCalculateMenuVo menuVo = (AttendanceCalculateMenuVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr><th><%= BaseVo.escapeHTML(menuVo.NAM_MENU_TITLE) %></th></tr>
<% for (String[] menu : menuVo.getAryMenuList()) { %>
<tr><td><button type="submit" name="cmd" value="<%= menu[0] %>"><%= menu[1] %></button></td></tr>
<% } %>
</table>
</form>
</body>
</html>
