<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.report.vo.ExportCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	ExportCardVo cardVo = (ExportCardVo) vo;
	String[] aryEName = cardVo.getAryEName() == null ? new String[0] : cardVo.getAryEName();
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KINTAI_INFO) %></th>
<td>
<select name="<%= ExportCardVo.PRM_PLT_YEAR %>">
<% for (String[] option : cardVo.aryPltYear) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltYear()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select><%= BaseVo.escapeHTML(cardVo.NAM_PLT_YEAR) %>
<select name="<%= ExportCardVo.PRM_PLT_MONTH %>">
<% for (String[] option : cardVo.aryPltMonth) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltMonth()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select><%= BaseVo.escapeHTML(cardVo.NAM_PLT_MONTH) %>
</td>
</tr>
</table>
<table>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_E_NAME) %></th><th><%= BaseVo.escapeHTML(cardVo.NAM_E_FILE) %></th><th></th></tr>
<% for (int i = 0; i < aryEName.length; i++) { %>
<tr>
<td><%= aryEName[i] %></td>
<td><%= cardVo.getAryEFile()[i] %></td>
<td><button type="submit" name="cmd" value="S1206" formaction="<%= ctxPath %>/srv/?key1=<%= java.net.URLEncoder.encode(cardVo.getAryENameKey()[i], "UTF-8") %>&amp;key2=<%= java.net.URLEncoder.encode(cardVo.getAryEFile()[i], "UTF-8") %>">エクスポート</button></td>
</tr>
<% } %>
</table>
<button type="submit" name="cmd" value="S1200">再表示</button>
</form>
</body>
</html>
