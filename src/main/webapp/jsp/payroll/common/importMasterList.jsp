<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="jp.brirevik.payroll.common.vo.ImportMasterListVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	ImportMasterListVo listVo = (ImportMasterListVo) vo;
	String[] aryICode = listVo.getEscAryICode();
	String[] aryIName = listVo.getEscAryIName();
	String[] aryITable = listVo.getEscAryITable();
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<p>
連携コード <input type="text" name="<%= ImportMasterListVo.PRM_TXT_I_CODE %>" value="<%= BaseVo.escapeHTML(listVo.getTxtICode()) %>">
連携名称 <input type="text" name="<%= ImportMasterListVo.PRM_TXT_I_NAME %>" value="<%= BaseVo.escapeHTML(listVo.getTxtIName()) %>">
対象 <select name="<%= ImportMasterListVo.PRM_PLT_I_TABLE %>">
<option value=""></option>
<% for (String[] table : listVo.aryPltITable) { %>
<option value="<%= table[0] %>"<%= table[0].equals(listVo.getPltITable()) ? " selected" : "" %>><%= BaseVo.escapeHTML(table[1]) %></option>
<% } %>
</select>
<button type="submit" name="cmd" value="P9021">検索</button>
<button type="submit" name="cmd" value="P9022">再表示</button>
</p>
<p>新規:
<% for (String[] table : listVo.aryPltITable) { %>
<a href="<%= ctxPath %>/srv/?cmd=P9030&amp;key1=<%= table[0] %>&amp;procSeq=<%= procSeq %>"><%= BaseVo.escapeHTML(table[1]) %></a>
<% } %>
</p>
</form>
<table border="1">
<tr><th>連携コード</th><th>連携名称</th><th>対象</th></tr>
<% for (int i = 0; i < aryICode.length; i++) { %>
<tr>
<td><a href="<%= ctxPath %>/srv/?cmd=P9031&amp;key1=<%= aryICode[i] %>&amp;procSeq=<%= procSeq %>"><%= aryICode[i] %></a></td>
<td><%= aryIName[i] %></td>
<td><%= aryITable[i] %></td>
</tr>
<% } %>
</table>
</body>
</html>
