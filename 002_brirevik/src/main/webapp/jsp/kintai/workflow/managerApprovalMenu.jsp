<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.workflow.vo.ManagerApprovalMenuVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	ManagerApprovalMenuVo menuVo = (ManagerApprovalMenuVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<ul>
<% for (String[] menu : menuVo.getAryApplication()) { %>
<li><button type="submit" name="cmd" value="<%= BaseVo.escapeHTML(menu[0]) %>"><%= BaseVo.escapeHTML(menu[1]) %></button></li>
<% } %>
</ul>
</form>
</body>
</html>
