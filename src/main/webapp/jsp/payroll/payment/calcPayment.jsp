<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="jp.brirevik.payroll.payment.vo.CalcPaymentVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	CalcPaymentVo calcVo = (CalcPaymentVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<% if (calcVo.getCalcDate() != null) { %>
<p>処理中の月: <%= BaseVo.escapeHTML(calcVo.getStrCalcDate()) %></p>
<p><button type="submit" name="cmd" value="P1235">支給計算</button></p>
<% } %>
</form>
</body>
</html>
