<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.common.vo.MosPMenuVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	MosPMenuVo menuVo = (MosPMenuVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr><th><%= BaseVo.escapeHTML(menuVo.getTitle()) %></th></tr>
<% for (String[] menu : menuVo.getAryMenuButton()) { %>
<tr><td><button type="submit" name="cmd" value="<%= BaseVo.escapeHTML(menu[0]) %>"><%= BaseVo.escapeHTML(menu[1]) %></button></td></tr>
<% } %>
</table>
</form>
</body>
</html>
