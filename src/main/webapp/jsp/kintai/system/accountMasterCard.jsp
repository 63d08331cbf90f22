<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.AccountMasterCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AccountMasterCardVo cardVo = (AccountMasterCardVo) vo;
	boolean isNew = cardVo.getMode() == 0;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_USER_ID) %></th>
<td><input type="text" name="<%= AccountMasterCardVo.PRM_TXT_USER_ID %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtUserId()) %>" maxlength="<%= cardVo.LEN_USER_ID %>"<%= isNew ? "" : " readonly" %><%= errClass(vo, AccountMasterCardVo.PRM_TXT_USER_ID) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_USER_NAME) %></th>
<td><input type="text" name="<%= AccountMasterCardVo.PRM_TXT_USER_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtUserName()) %>" maxlength="<%= cardVo.LEN_USER_NAME %>"<%= errClass(vo, AccountMasterCardVo.PRM_TXT_USER_NAME) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_AUTHORITY) %></th>
<td>
<select name="<%= AccountMasterCardVo.PRM_PLT_AUTHORITY %>"<%= errClass(vo, AccountMasterCardVo.PRM_PLT_AUTHORITY) %>>
<% for (String[] option : cardVo.aryPltAuthority) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltAuthority()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_DATA_LEVEL) %></th>
<td><input type="text" name="<%= AccountMasterCardVo.PRM_TXT_DATA_LEVEL %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtDataLevel()) %>" maxlength="<%= cardVo.LEN_DATA_LEVEL %>"<%= errClass(vo, AccountMasterCardVo.PRM_TXT_DATA_LEVEL) %>></td>
</tr>
<% if (!isNew) { %>
<tr>
<th>削除フラグ</th>
<td>
<select name="<%= AccountMasterCardVo.PRM_PLT_DELETE %>">
<% for (String[] option : cardVo.aryPltDelete) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltDelete()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>
</td>
</tr>
<tr>
<th>パスワード初期化</th>
<td><input type="checkbox" name="<%= AccountMasterCardVo.PRM_CHK_RESET_PASSWORD %>" value="1" <%= cardVo.getChkResetPasswordChecked() %>>ユーザIDと同じにする</td>
</tr>
<% } %>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="S2407">登録</button>
<% } else { %>
<button type="submit" name="cmd" value="S2408">更新</button>
<% } %>
<button type="submit" name="cmd" value="S2405">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= BaseVo.escapeHTML(cardVo.NAM_USER_ID) %> <input type="text" name="key1" value="">
<button type="submit" name="cmd" value="S2406">選択</button>
</form>
</body>
</html>
