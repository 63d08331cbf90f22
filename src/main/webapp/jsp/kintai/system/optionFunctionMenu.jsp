<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.OptionFunctionMenuVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	OptionFunctionMenuVo menuVo = (OptionFunctionMenuVo) vo;
	String[][] aryOption = menuVo.getAryOptionFunctionMenu();
%>
<h2><%= menuVo.NAM_OPION_FUNCTION_MENU %></h2>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<% if (aryOption.length == 0) { %>
<p>オプション機能はありません。</p>
<% } %>
<% for (String[] option : aryOption) { %>
<button type="submit" name="cmd" value="<%= option[0] %>"><%= option[1] %></button>
<% } %>
</form>
</body>
</html>
