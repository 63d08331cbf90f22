<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.system.vo.WorkTypeMasterCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	WorkTypeMasterCardVo cardVo = (WorkTypeMasterCardVo) vo;
	boolean isNew = cardVo.getMode() == 0;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_SHIFT_CODE) %></th>
<td><input type="text" name="<%= WorkTypeMasterCardVo.PRM_TXT_SHIFT_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtShiftCode()) %>" maxlength="<%= cardVo.LEN_SHIFT_CODE %>"<%= isNew ? "" : " readonly" %><%= errClass(vo, WorkTypeMasterCardVo.PRM_TXT_SHIFT_CODE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_SHIFT_NAME) %></th>
<td><input type="text" name="<%= WorkTypeMasterCardVo.PRM_TXT_SHIFT_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtShiftName()) %>" maxlength="<%= cardVo.LEN_SHIFT_NAME %>"<%= errClass(vo, WorkTypeMasterCardVo.PRM_TXT_SHIFT_NAME) %>></td>
</tr>
<% for (int i = 0; i < WorkTypeMasterCardVo.TIME_KEYS.length; i++) {
	String hour = WorkTypeMasterCardVo.PRM_TXT_HOUR + WorkTypeMasterCardVo.TIME_KEYS[i];
	String minute = WorkTypeMasterCardVo.PRM_TXT_MINUTE + WorkTypeMasterCardVo.TIME_KEYS[i]; %>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_TIMES[i]) %></th>
<td><input type="text" name="<%= hour %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtHour(i)) %>" size="2" maxlength="2"<%= errClass(vo, hour) %>>時
<input type="text" name="<%= minute %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtMinute(i)) %>" size="2" maxlength="2"<%= errClass(vo, minute) %>>分</td>
</tr>
<% } %>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_DELETE) %></th>
<td><select name="<%= WorkTypeMasterCardVo.PRM_PLT_DELETE %>">
<% for (String[] option : cardVo.aryPltDelete) { %>
<option value="<%= option[0] %>"<%= option[0].equals(cardVo.getPltDelete()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select></td>
</tr>
</table>
<p>1日の所定労働時間：<%= cardVo.getLinitPerDay() %>時間</p>
<% if (isNew) { %>
<button type="submit" name="cmd" value="S2607">登録</button>
<% } else { %>
<button type="submit" name="cmd" value="S2608">更新</button>
<% } %>
<button type="submit" name="cmd" value="S2605">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= BaseVo.escapeHTML(cardVo.NAM_SHIFT_CODE) %> <input type="text" name="key1" value="">
<button type="submit" name="cmd" value="S2606">選択</button>
</form>
</body>
</html>
