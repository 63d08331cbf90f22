<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.mospcommon.system.vo.LimitStandardMasterCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%!
	/** 選択肢を出力する。 */
	String options(String[][] options, String value) {
		StringBuffer sb = new StringBuffer();
		for (String[] option : options) {
			sb.append("<option value=\"").append(BaseVo.escapeHTML(option[0])).append("\"");
			sb.append(option[0].equals(value) ? " selected" : "").append(">");
			sb.append(BaseVo.escapeHTML(option[1])).append("</option>");
		}
		return sb.toString();
	}
%>
<%
	LimitStandardMasterCardVo cardVo = (LimitStandardMasterCardVo) vo;
	boolean isNew = cardVo.getMode() == 0;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_LCODE) %></th>
<td><input type="text" name="<%= LimitStandardMasterCardVo.PRM_TXT_LCODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtLCode()) %>" maxlength="<%= cardVo.LEN_LCODE %>"<%= isNew ? "" : " readonly" %><%= errClass(vo, LimitStandardMasterCardVo.PRM_TXT_LCODE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_LNAME) %></th>
<td><input type="text" name="<%= LimitStandardMasterCardVo.PRM_TXT_LNAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtLName()) %>" maxlength="<%= cardVo.LEN_LNAME %>"<%= errClass(vo, LimitStandardMasterCardVo.PRM_TXT_LNAME) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_TERM_TYPE) %></th>
<td><select name="<%= LimitStandardMasterCardVo.PRM_PLT_TERM_TYPE %>"<%= errClass(vo, LimitStandardMasterCardVo.PRM_PLT_TERM_TYPE) %>><%= options(cardVo.aryPltTermType, cardVo.getPltTermType()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_PRESCRIBED_TIME) %></th>
<td><input type="text" name="<%= LimitStandardMasterCardVo.PRM_TXT_PRESCRIBED_HOUR %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtPrescribedHour()) %>" size="2" maxlength="2"<%= errClass(vo, LimitStandardMasterCardVo.PRM_TXT_PRESCRIBED_HOUR) %>>時間
<input type="text" name="<%= LimitStandardMasterCardVo.PRM_TXT_PRESCRIBED_MINUTE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtPrescribedMinute()) %>" size="2" maxlength="2"<%= errClass(vo, LimitStandardMasterCardVo.PRM_TXT_PRESCRIBED_MINUTE) %>>分</td>
</tr>
<% for (int i = 0; i < LimitStandardMasterCardVo.ITEM_KEYS.length; i++) {
	String name = LimitStandardMasterCardVo.PRM_TXT + LimitStandardMasterCardVo.ITEM_KEYS[i]; %>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_ITEMS[i]) %></th>
<td><input type="text" name="<%= name %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtItem(i)) %>" size="4" maxlength="<%= cardVo.LEN_ITEM %>"<%= errClass(vo, name) %>><%= i < 6 ? "時間" : "%" %></td>
</tr>
<% } %>
<% if (!isNew) { %>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_DELETE_FLAG) %></th>
<td><select name="<%= LimitStandardMasterCardVo.PRM_PLT_DELETE_FLAG %>"><%= options(cardVo.aryPltDeleteFlag, cardVo.getPltDeleteFlag()) %></select></td>
</tr>
<% } %>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="S2547">登録</button>
<% } else { %>
<button type="submit" name="cmd" value="S2548">更新</button>
<% } %>
<button type="submit" name="cmd" value="S2545">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= BaseVo.escapeHTML(cardVo.NAM_LCODE) %> <input type="text" name="key1" value="">
<button type="submit" name="cmd" value="S2546">選択</button>
</form>
</body>
</html>
