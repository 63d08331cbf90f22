<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.system.vo.KintaiSystemDefinitionCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	KintaiSystemDefinitionCardVo cardVo = (KintaiSystemDefinitionCardVo) vo;
%>
<%-- 表示(S2500)は現行の労使協定メニューに割り当てられているため、この画面は更新(S2508)で開く。 --%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<% for (int i = 0; i < KintaiSystemDefinitionCardVo.ITEMS.length; i++) {
	String name = KintaiSystemDefinitionCardVo.ITEMS[i][3];
	String[][] options = i == KintaiSystemDefinitionCardVo.IDX_CALC_MONTH ? cardVo.aryPltCalcMonth
			: i == KintaiSystemDefinitionCardVo.IDX_PROVIDED_MONTH ? cardVo.aryPltProvidedMonth
			: i == KintaiSystemDefinitionCardVo.IDX_AUTO_CALC ? cardVo.aryPltAutoCalc : null; %>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_ITEMS[i]) %></th>
<td>
<% if (options != null) { %>
<select name="<%= name %>"<%= errClass(vo, name) %>>
<% for (String[] option : options) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getValue(i)) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>
<% } else { %>
<input type="text" name="<%= name %>" value="<%= BaseVo.escapeHTML(cardVo.getValue(i)) %>" size="6"<%= errClass(vo, name) %>>
<% } %>
<%= BaseVo.escapeHTML(KintaiSystemDefinitionCardVo.ITEMS[i][2]) %>
</td>
</tr>
<% } %>
</table>
<button type="submit" name="cmd" value="S2508">更新</button>
</form>
</body>
</html>
