<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="jp.brirevik.payroll.common.vo.ReferSlipVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	ReferSlipVo slipVo = (ReferSlipVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<p>
<select name="<%= ReferSlipVo.PRM_PLT_TYPE %>">
<option value="1"<%= slipVo.getPltType() != 2 ? " selected" : "" %>>給与</option>
<option value="2"<%= slipVo.getPltType() == 2 ? " selected" : "" %>>賞与</option>
</select>
<select name="<%= ReferSlipVo.PRM_PLT_YEAR %>">
<% for (String[] year : slipVo.getPitYear()) { %>
<option value="<%= year[0] %>"<%= year[0].equals(String.valueOf(slipVo.getPltYear())) ? " selected" : "" %>><%= BaseVo.escapeHTML(year[1]) %></option>
<% } %>
</select>年
<button type="submit" name="cmd" value="P8501">検索</button>
</p>
</form>
<table border="1">
<tr>
<th><a href="<%= ctxPath %>/srv/?cmd=P8503&amp;key1=1&amp;procSeq=<%= procSeq %>">計算月</a></th>
<th><a href="<%= ctxPath %>/srv/?cmd=P8503&amp;key1=1&amp;procSeq=<%= procSeq %>">支給日</a></th>
<th><a href="<%= ctxPath %>/srv/?cmd=P8503&amp;key1=2&amp;procSeq=<%= procSeq %>">支給合計</a></th>
<th><a href="<%= ctxPath %>/srv/?cmd=P8503&amp;key1=3&amp;procSeq=<%= procSeq %>">控除合計</a></th>
<th><a href="<%= ctxPath %>/srv/?cmd=P8503&amp;key1=4&amp;procSeq=<%= procSeq %>">差引支給額</a></th>
<th></th>
</tr>
<% for (int i = 0; i < slipVo.getCount(); i++) { %>
<tr>
<td><%= BaseVo.escapeHTML(slipVo.getAryLblCalcMonth(i)) %></td>
<td><%= BaseVo.escapeHTML(slipVo.getAryPayDate(i)) %></td>
<td><%= BaseVo.escapeHTML(slipVo.getAryAllowanceTotal(i)) %></td>
<td><%= BaseVo.escapeHTML(slipVo.getAryDeductionTotal(i)) %></td>
<td><%= BaseVo.escapeHTML(slipVo.getAryPaymentTotal(i)) %></td>
<td><a href="<%= ctxPath %>/srv/?cmd=<%= BaseVo.escapeHTML(slipVo.getHidCmd()) %>&amp;key1=<%= BaseVo.escapeHTML(slipVo.getHidKCode()) %>&amp;key2=<%= BaseVo.escapeHTML(slipVo.getAryCalcMonth(i)) %>&amp;procSeq=<%= procSeq %>">明細</a></td>
</tr>
<% } %>
</table>
<p>
<% for (String[] pageButton : slipVo.getAryPageButton()) { %>
<a href="<%= ctxPath %>/srv/?cmd=P8504&amp;key1=<%= BaseVo.escapeHTML(pageButton[0]) %>&amp;procSeq=<%= procSeq %>"><%= BaseVo.escapeHTML(pageButton[1]) %></a>
<% } %>
</p>
</body>
</html>
