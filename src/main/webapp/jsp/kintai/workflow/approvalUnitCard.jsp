<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.workflow.vo.ApprovalUnitCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%!
	/** プルダウンの選択肢を出力する。 */
	String options(String[][] ary, String selected) {
		StringBuffer sb = new StringBuffer();
		if (ary == null) {
			return "";
		}
		for (String[] row : ary) {
			sb.append("<option value=\"").append(BaseVo.escapeHTML(row[0])).append("\"");
			if (row[0] != null && row[0].equals(selected)) {
				sb.append(" selected");
			}
			sb.append(">").append(BaseVo.escapeHTML(row[1])).append("</option>");
		}
		return sb.toString();
	}
%>
<%
	ApprovalUnitCardVo cardVo = (ApprovalUnitCardVo) vo;
	// モード 0:登録 1:更新 2:登録不可(承認者となる従業員がいない)
	boolean isNew = cardVo.getMode() == 0;
	String readonly = isNew ? "" : " readonly";
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_UNIT_CODE) %></th>
<td><input type="text" name="<%= ApprovalUnitCardVo.PRM_TXT_UNIT_CODE %>" value="<%= cardVo.getEscTxtUnitCode() %>" maxlength="<%= cardVo.LEN_CODE %>"<%= readonly %><%= errClass(vo, ApprovalUnitCardVo.PRM_TXT_UNIT_CODE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_START_DATE) %></th>
<td>
<select name="<%= ApprovalUnitCardVo.PRM_PLT_START_YEAR %>"<%= errClass(vo, ApprovalUnitCardVo.PRM_PLT_START_YEAR) %>><%= options(cardVo.aryPltYear, cardVo.getPltStartYear()) %></select>年
<select name="<%= ApprovalUnitCardVo.PRM_PLT_START_MONTH %>"><%= options(cardVo.aryPltMonth, cardVo.getPltStartMonth()) %></select>月
<select name="<%= ApprovalUnitCardVo.PRM_PLT_START_DAY %>"><%= options(cardVo.aryPltDay, cardVo.getPltStartDay()) %></select>日
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_MAIN) %></th>
<td><select name="<%= ApprovalUnitCardVo.PRM_PLT_MAIN %>"<%= errClass(vo, ApprovalUnitCardVo.PRM_PLT_MAIN) %>><option value=""></option><%= options(cardVo.aryPltManager, cardVo.getPltMain()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_AGENT) %></th>
<td><select name="<%= ApprovalUnitCardVo.PRM_PLT_AGENT %>"><option value=""></option><%= options(cardVo.aryPltManager, cardVo.getPltAgent()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_DELETE) %></th>
<td><select name="<%= ApprovalUnitCardVo.PRM_PLT_DELETE %>"<%= errClass(vo, ApprovalUnitCardVo.PRM_PLT_DELETE) %>><%= options(new String[][] { { "0", "有効" }, { "1", "無効" } }, cardVo.getPltDelete()) %></select></td>
</tr>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="S2817">登録</button>
<% } else if (cardVo.getMode() == 1) { %>
<button type="submit" name="cmd" value="S2818">更新</button>
<% } %>
<button type="submit" name="cmd" value="S2815">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= BaseVo.escapeHTML(cardVo.NAM_UNIT_CODE) %> <input type="text" name="key1" value="">
<%= BaseVo.escapeHTML(cardVo.NAM_START_DATE) %>(yyyy-MM-dd) <input type="text" name="key2" value="">
<button type="submit" name="cmd" value="S2816">選択</button>
</form>
</body>
</html>
