<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.common.vo.MosPMenuGuideVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	MosPMenuGuideVo guideVo = (MosPMenuGuideVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr><th><%= BaseVo.escapeHTML(guideVo.NAM_MOSP_MENU_GUIDE) %></th></tr>
<% for (String[] menu : guideVo.getAryMenuGuide()) { %>
<tr><td><button type="submit" name="cmd" value="<%= BaseVo.escapeHTML(menu[1]) %>"><%= BaseVo.escapeHTML(menu[0]) %></button></td></tr>
<% } %>
</table>
</form>
</body>
</html>
