<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.YakusyokuMasterCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	YakusyokuMasterCardVo cardVo = (YakusyokuMasterCardVo) vo;
	boolean isNew = cardVo.getMode() == 0;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_Y_CODE) %></th>
<td><input type="text" name="<%= YakusyokuMasterCardVo.PRM_TXT_Y_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtYCode()) %>" maxlength="<%= cardVo.LEN_Y_CODE %>"<%= isNew ? "" : " readonly" %><%= errClass(vo, YakusyokuMasterCardVo.PRM_TXT_Y_CODE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_Y_NAME) %></th>
<td><input type="text" name="<%= YakusyokuMasterCardVo.PRM_TXT_Y_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtYName()) %>" maxlength="<%= cardVo.LEN_Y_NAME %>"<%= errClass(vo, YakusyokuMasterCardVo.PRM_TXT_Y_NAME) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_TOKYU) %></th>
<td>
<% if (isNew) { %>
<select name="<%= YakusyokuMasterCardVo.PRM_PLT_TOKYU %>"<%= errClass(vo, YakusyokuMasterCardVo.PRM_PLT_TOKYU) %>>
<% for (String[] option : cardVo.aryPltTokyu) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltTokyu()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>
<% } else { %>
<%= BaseVo.escapeHTML(cardVo.getPltTokyu()) %>
<% } %>
</td>
</tr>
</table>
<table>
<tr><th></th><th>区分</th><th><%= BaseVo.escapeHTML(cardVo.NAM_UNIT) %></th></tr>
<% for (int i = 0; i < YakusyokuMasterCardVo.ITEM_KEYS.length; i++) {
	String key = YakusyokuMasterCardVo.ITEM_KEYS[i]; %>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.getItemName(i)) %></th>
<td>
<select name="<%= YakusyokuMasterCardVo.PRM_PLT_EXISTENCE + key %>">
<% for (String[] option : cardVo.getAryPltExistence(i)) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltExistence(i)) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>
</td>
<td><input type="text" name="<%= YakusyokuMasterCardVo.PRM_TXT_UNIT + key %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtUnit(i)) %>" maxlength="<%= cardVo.LEN_UNIT %>"<%= errClass(vo, YakusyokuMasterCardVo.PRM_TXT_UNIT + key) %>></td>
</tr>
<% } %>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="S2207">登録</button>
<% } else if (cardVo.getMode() == 2) { %>
<button type="submit" name="cmd" value="S2208">更新</button>
<button type="submit" name="cmd" value="S2209">削除</button>
<% } %>
<button type="submit" name="cmd" value="S2205">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= BaseVo.escapeHTML(cardVo.NAM_Y_CODE) %> <input type="text" name="key1" value="">
<%= BaseVo.escapeHTML(cardVo.NAM_TOKYU) %>
<select name="key2">
<% for (String[] option : cardVo.aryPltTokyu) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>
<button type="submit" name="cmd" value="S2206">選択</button>
</form>
</body>
</html>
