<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="jp.brirevik.payroll.payment.vo.EndCalcVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	EndCalcVo endVo = (EndCalcVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<% if (endVo.getMode() == 0) { %>
<p>処理中の月: <%= BaseVo.escapeHTML(endVo.getStrCalcDate()) %></p>
<p><button type="submit" name="cmd" value="P1215">確定</button></p>
<% } %>
</form>
</body>
</html>
