<%@ include file="/jsp/common/header.jspf" %>
<%
	String errorMessage = (String) request.getAttribute("errorMessage");
%>
<h2>エラー</h2>
<p class="errMessage"><%= BaseVo.escapeHTML(errorMessage == null ? "エラーが発生しました。" : errorMessage) %></p>
<p><a href="<%= ctxPath %>/">トップへ</a></p>
</body>
</html>
