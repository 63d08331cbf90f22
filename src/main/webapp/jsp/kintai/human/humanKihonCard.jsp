<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.human.vo.HumanKihonCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%!
	/** 選択肢を出力する(blankがtrueの場合は先頭に空欄)。 */
	String options(String[][] ary, String value, boolean blank) {
		StringBuffer sb = new StringBuffer(blank ? "<option value=\"\"></option>\n" : "");
		for (int i = 0; ary != null && i < ary.length; i++) {
			sb.append("<option value=\"").append(BaseVo.escapeHTML(ary[i][0])).append("\"");
			sb.append(ary[i][0].equals(value) ? " selected" : "").append(">");
			sb.append(BaseVo.escapeHTML(ary[i][1])).append("</option>\n");
		}
		return sb.toString();
	}
%>
<%
	HumanKihonCardVo cardVo = (HumanKihonCardVo) vo;
	boolean isNew = cardVo.getMode() == 0;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="<%= HumanKihonCardVo.PRM_TXT_CHANGE_K_CODE %>" value="<%= cardVo.getEscTxtChangeKCode() %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_K_CODE) %></th>
<td><input type="text" name="<%= HumanKihonCardVo.PRM_TXT_K_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKCode()) %>" maxlength="<%= cardVo.LEN_K_CODE %>"<%= isNew ? "" : " readonly" %><%= errClass(vo, HumanKihonCardVo.PRM_TXT_K_CODE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_K_NAME) %></th>
<td><input type="text" name="<%= HumanKihonCardVo.PRM_TXT_K_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKName()) %>" maxlength="<%= cardVo.LEN_K_NAME %>"<%= errClass(vo, HumanKihonCardVo.PRM_TXT_K_NAME) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_K_KANA) %></th>
<td><input type="text" name="<%= HumanKihonCardVo.PRM_TXT_K_KANA %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKKana()) %>" maxlength="<%= cardVo.LEN_K_KANA %>"<%= errClass(vo, HumanKihonCardVo.PRM_TXT_K_KANA) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_OFFICE) %></th>
<td><select name="<%= HumanKihonCardVo.PRM_PLT_OFFICE %>"<%= errClass(vo, HumanKihonCardVo.PRM_PLT_OFFICE) %>><%= options(cardVo.aryPltOffice, cardVo.getPltOffice(), false) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_SECTION) %></th>
<td><select name="<%= HumanKihonCardVo.PRM_PLT_SECTION %>"<%= errClass(vo, HumanKihonCardVo.PRM_PLT_SECTION) %>><%= options(cardVo.aryPltSection, cardVo.getPltSection(), false) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_POSITION) %></th>
<td><select name="<%= HumanKihonCardVo.PRM_PLT_POSITION %>"<%= errClass(vo, HumanKihonCardVo.PRM_PLT_POSITION) %>><%= options(cardVo.aryPltPosition, cardVo.getPltPosition(), false) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_ENTRANCE_DATE) %></th>
<td>
<select name="<%= HumanKihonCardVo.PRM_PLT_ENTRANCE_YEAR %>"<%= errClass(vo, HumanKihonCardVo.PRM_PLT_ENTRANCE_YEAR) %>><%= options(cardVo.aryPltYear, cardVo.getPltEntranceYear(), false) %></select>年
<select name="<%= HumanKihonCardVo.PRM_PLT_ENTRANCE_MONTH %>"><%= options(cardVo.aryPltMonth, cardVo.getPltEntranceMonth(), false) %></select>月
<select name="<%= HumanKihonCardVo.PRM_PLT_ENTRANCE_DAY %>"><%= options(cardVo.aryPltDay, cardVo.getPltEntranceDay(), false) %></select>日
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RETIRE_DATE) %></th>
<td>
<select name="<%= HumanKihonCardVo.PRM_PLT_RETIRE_YEAR %>"<%= errClass(vo, HumanKihonCardVo.PRM_PLT_RETIRE_YEAR) %>><%= options(cardVo.aryPltYear, cardVo.getPltRetireYear(), true) %></select>年
<select name="<%= HumanKihonCardVo.PRM_PLT_RETIRE_MONTH %>"><%= options(cardVo.aryPltMonth, cardVo.getPltRetireMonth(), true) %></select>月
<select name="<%= HumanKihonCardVo.PRM_PLT_RETIRE_DAY %>"><%= options(cardVo.aryPltDay, cardVo.getPltRetireDay(), true) %></select>日
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RETIREMENT) %></th>
<td><select name="<%= HumanKihonCardVo.PRM_PLT_RETIREMENT %>"<%= errClass(vo, HumanKihonCardVo.PRM_PLT_RETIREMENT) %>><%= options(cardVo.aryPltRetirement, cardVo.getPltRetirement(), false) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_MAIL) %></th>
<td><input type="text" name="<%= HumanKihonCardVo.PRM_TXT_MAIL %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtMail()) %>" maxlength="<%= cardVo.LEN_MAIL %>"<%= errClass(vo, HumanKihonCardVo.PRM_TXT_MAIL) %>></td>
</tr>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="H1022">登録</button>
<% } else { %>
<button type="submit" name="cmd" value="H1023">更新</button>
<% } %>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="key1" value="<%= cardVo.getEscTxtChangeKCode() %>">
<input type="hidden" name="<%= HumanKihonCardVo.PRM_TXT_CHANGE_K_CODE %>" value="<%= cardVo.getEscTxtChangeKCode() %>">
<% for (String[] function : cardVo.getAryFunction()) { %>
<button type="submit" name="cmd" value="<%= BaseVo.escapeHTML(function[1]) %>"><%= BaseVo.escapeHTML(function[2]) %></button>
<% } %>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= BaseVo.escapeHTML(cardVo.NAM_K_CODE) %> <input type="text" name="<%= HumanKihonCardVo.PRM_TXT_CHANGE_K_CODE %>" value="">
<button type="submit" name="cmd" value="H1021">表示</button>
<button type="submit" name="cmd" value="H1020">新規</button>
</form>
</body>
</html>
