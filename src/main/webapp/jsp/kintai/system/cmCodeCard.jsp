<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.CmCodeCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	CmCodeCardVo cardVo = (CmCodeCardVo) vo;
	boolean isNew = cardVo.getMode() == 0;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_T_ID) %></th>
<td>
<% if (isNew) { %>
<select name="<%= CmCodeCardVo.PRM_PLT_T_ID %>"<%= errClass(vo, CmCodeCardVo.PRM_PLT_T_ID) %>>
<% for (String[] option : cardVo.aryPltTId) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltTId()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>
<% } else { %>
<%= BaseVo.escapeHTML(cardVo.getPltTId()) %>
<input type="hidden" name="<%= CmCodeCardVo.PRM_PLT_T_ID %>" value="<%= BaseVo.escapeHTML(cardVo.getPltTId()) %>">
<% } %>
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_T_CODE) %></th>
<td><input type="text" name="<%= CmCodeCardVo.PRM_TXT_T_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtTCode()) %>" maxlength="<%= cardVo.LEN_T_CODE %>"<%= isNew ? "" : " readonly" %><%= errClass(vo, CmCodeCardVo.PRM_TXT_T_CODE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_T_NAME) %></th>
<td><input type="text" name="<%= CmCodeCardVo.PRM_TXT_T_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtTName()) %>" maxlength="<%= cardVo.LEN_T_NAME %>"<%= errClass(vo, CmCodeCardVo.PRM_TXT_T_NAME) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_VIEW_INDEX) %></th>
<td><input type="text" name="<%= CmCodeCardVo.PRM_TXT_VIEW_INDEX %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtViewIndex()) %>" maxlength="<%= cardVo.LEN_VIEW_INDEX %>"<%= errClass(vo, CmCodeCardVo.PRM_TXT_VIEW_INDEX) %>></td>
</tr>
<% if (!isNew) { %>
<tr>
<th>削除フラグ</th>
<td>
<select name="<%= CmCodeCardVo.PRM_PLT_DELETE %>">
<% for (String[] option : cardVo.aryPltDelete) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltDelete()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>
</td>
</tr>
<% } %>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="S2007">登録</button>
<% } else { %>
<button type="submit" name="cmd" value="S2008">更新</button>
<% } %>
<button type="submit" name="cmd" value="S2005">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= BaseVo.escapeHTML(cardVo.NAM_T_ID) %>
<select name="key1">
<% for (String[] option : cardVo.aryPltTId) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>
<%= BaseVo.escapeHTML(cardVo.NAM_T_CODE) %> <input type="text" name="key2" value="">
<button type="submit" name="cmd" value="S2006">選択</button>
</form>
</body>
</html>
