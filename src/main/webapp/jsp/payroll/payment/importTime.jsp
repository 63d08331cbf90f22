<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="jp.brirevik.payroll.payment.vo.ImportTimeVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	ImportTimeVo importVo = (ImportTimeVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<% if (importVo.getMode() == 0) { %>
<p>処理中の月: <%= BaseVo.escapeHTML(importVo.getStrCalcDate()) %></p>
<p><button type="submit" name="cmd" value="P1225">取込</button></p>
<% } %>
</form>
</body>
</html>
