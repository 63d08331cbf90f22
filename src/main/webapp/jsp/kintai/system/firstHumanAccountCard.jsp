<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.FirstHumanAccountCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%!
	/** 選択肢を出力する。 */
	String options(String[][] ary, String value) {
		StringBuffer sb = new StringBuffer();
		for (String[] option : ary) {
			sb.append("<option value=\"").append(BaseVo.escapeHTML(option[0])).append("\"");
			sb.append(option[0].equals(value) ? " selected" : "").append(">");
			sb.append(BaseVo.escapeHTML(option[1])).append("</option>\n");
		}
		return sb.toString();
	}
%>
<%
	FirstHumanAccountCardVo cardVo = (FirstHumanAccountCardVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_K_CODE) %></th>
<td><input type="text" name="<%= FirstHumanAccountCardVo.PRM_TXT_K_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKCode()) %>" maxlength="<%= cardVo.LEN_K_CODE %>"<%= errClass(vo, FirstHumanAccountCardVo.PRM_TXT_K_CODE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_USER_NAME) %></th>
<td><input type="text" name="<%= FirstHumanAccountCardVo.PRM_TXT_USER_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtUserName()) %>" maxlength="<%= cardVo.LEN_USER_NAME %>"<%= errClass(vo, FirstHumanAccountCardVo.PRM_TXT_USER_NAME) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_OFFICE) %></th>
<td><select name="<%= FirstHumanAccountCardVo.PRM_PLT_OFFICE %>"<%= errClass(vo, FirstHumanAccountCardVo.PRM_PLT_OFFICE) %>>
<%= options(cardVo.aryPltOfficeAll, cardVo.getPltOffice()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_SECTION) %></th>
<td><select name="<%= FirstHumanAccountCardVo.PRM_PLT_SECTION %>"<%= errClass(vo, FirstHumanAccountCardVo.PRM_PLT_SECTION) %>>
<%= options(cardVo.aryPltSectionAll, cardVo.getPltSection()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_POSITION) %></th>
<td><select name="<%= FirstHumanAccountCardVo.PRM_PLT_POSITION %>"<%= errClass(vo, FirstHumanAccountCardVo.PRM_PLT_POSITION) %>>
<%= options(cardVo.aryPltPosition, cardVo.getPltPosition()) %></select></td>
</tr>
</table>
<% if (cardVo.getMode() == 0) { %>
<button type="submit" name="cmd" value="S2417">登録</button>
<% } %>
<button type="submit" name="cmd" value="S2410">再表示</button>
</form>
</body>
</html>
