<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.CodeMasterCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	CodeMasterCardVo cardVo = (CodeMasterCardVo) vo;
	boolean isNew = cardVo.getMode() == 0;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_T_ID) %></th>
<td>
<% if (isNew) { %>
<select name="<%= CodeMasterCardVo.PRM_PLT_T_ID %>"<%= errClass(vo, CodeMasterCardVo.PRM_PLT_T_ID) %>>
<% for (String[] option : cardVo.aryPltTId) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltTId()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>
<% } else { %>
<%= BaseVo.escapeHTML(cardVo.getPltTId()) %>
<% } %>
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_T_CODE) %></th>
<td>
<% if (isNew) { %>
<input type="text" name="<%= CodeMasterCardVo.PRM_TXT_T_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtTCode()) %>" maxlength="<%= cardVo.LEN_T_CODE %>"<%= errClass(vo, CodeMasterCardVo.PRM_TXT_T_CODE) %>>
<% } else { %>
<%= BaseVo.escapeHTML(cardVo.getTxtTCode()) %>
<% } %>
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_T_NAME) %></th>
<td><input type="text" name="<%= CodeMasterCardVo.PRM_TXT_T_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtTName()) %>" maxlength="<%= cardVo.LEN_T_NAME %>"<%= errClass(vo, CodeMasterCardVo.PRM_TXT_T_NAME) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_T_CHANGE) %></th>
<td><input type="text" name="<%= CodeMasterCardVo.PRM_TXT_T_CHANGE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtTChange()) %>" maxlength="<%= cardVo.LEN_T_CHANGE %>"<%= errClass(vo, CodeMasterCardVo.PRM_TXT_T_CHANGE) %>></td>
</tr>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="S2027">登録</button>
<% } else if (cardVo.getMode() == 2) { %>
<button type="submit" name="cmd" value="S2028">更新</button>
<button type="submit" name="cmd" value="S2029">削除</button>
<% } %>
<button type="submit" name="cmd" value="S2025">新規</button>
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
<button type="submit" name="cmd" value="S2026">選択</button>
</form>
</body>
</html>
