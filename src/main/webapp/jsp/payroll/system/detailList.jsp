<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="jp.brirevik.payroll.system.vo.DetailListVo" %>
<%@ page import="jp.brirevik.common.utils.VariousUtil" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	DetailListVo listVo = (DetailListVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<p>
種別 <select name="<%= DetailListVo.PRM_PLT_TYPE %>">
<% for (String[] type : listVo.getPitType()) { %>
<option value="<%= type[0] %>"<%= type[0].equals(listVo.getPltType()) ? " selected" : "" %>><%= BaseVo.escapeHTML(type[1]) %></option>
<% } %>
</select>
略称 <input type="text" name="<%= DetailListVo.PRM_TXT_ABBR %>" value="<%= listVo.getEscTxtAbbr() == null ? "" : listVo.getEscTxtAbbr() %>" maxlength="<%= DetailListVo.LEN_ABBR %>">
削除フラグ <select name="<%= DetailListVo.PRM_PLT_DELETE %>">
<option value=""></option>
<% for (String[] flag : VariousUtil.getDeleteArray()) { %>
<option value="<%= flag[0] %>"<%= flag[0].equals(listVo.getPltDelete()) ? " selected" : "" %>><%= BaseVo.escapeHTML(flag[1]) %></option>
<% } %>
</select>
<button type="submit" name="cmd" value="P7011">検索</button>
<button type="submit" name="cmd" value="P7012">再表示</button>
</p>
</form>
<table border="1">
<tr>
<th>種別</th>
<th><a href="<%= ctxPath %>/srv/?cmd=P7013&amp;key1=1&amp;procSeq=<%= procSeq %>">コード</a></th>
<th><a href="<%= ctxPath %>/srv/?cmd=P7013&amp;key1=2&amp;procSeq=<%= procSeq %>">名称</a></th>
<th><a href="<%= ctxPath %>/srv/?cmd=P7013&amp;key1=3&amp;procSeq=<%= procSeq %>">略称</a></th>
<th><a href="<%= ctxPath %>/srv/?cmd=P7013&amp;key1=4&amp;procSeq=<%= procSeq %>">削除フラグ</a></th>
</tr>
<% for (int i = 0; i < listVo.getCount(); i++) { %>
<tr>
<td><%= listVo.getAryType(i) %></td>
<td><%= listVo.getAryCode(i) %></td>
<td><%= listVo.getAryName(i) %></td>
<td><%= listVo.getAryAbbr(i) %></td>
<td><%= listVo.getAryDelete(i) %></td>
</tr>
<% } %>
</table>
<p>
<% for (String[] pageButton : listVo.getAryPageButton()) { %>
<a href="<%= ctxPath %>/srv/?cmd=P7014&amp;key1=<%= BaseVo.escapeHTML(pageButton[0]) %>&amp;procSeq=<%= procSeq %>"><%= BaseVo.escapeHTML(pageButton[1]) %></a>
<% } %>
</p>
</body>
</html>
