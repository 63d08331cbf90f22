<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.workflow.vo.AttendanceRouteCardVo" %>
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
			sb.append(">").append(BaseVo.escapeHTML(row.length > 1 ? row[1] : row[0])).append("</option>");
		}
		return sb.toString();
	}
%>
<%
	AttendanceRouteCardVo cardVo = (AttendanceRouteCardVo) vo;
	// モード 0:登録 1:更新 2:参照(選択できる承認ルートが無い)
	int mode = cardVo.getMode();
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="<%= AttendanceRouteCardVo.PRM_HID_ROUTEID %>" value="<%= BaseVo.escapeHTML(cardVo.getHidRouteid()) %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_OFFICE) %></th>
<td><select name="<%= AttendanceRouteCardVo.PRM_PLT_OFFICE %>"><%= options(cardVo.aryPltOffice, cardVo.getPltOffice()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_SECTION) %></th>
<td><select name="<%= AttendanceRouteCardVo.PRM_PLT_SECTION %>"<%= errClass(vo, AttendanceRouteCardVo.PRM_PLT_SECTION) %>><%= options(cardVo.aryPltSection, cardVo.getPltSection()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_K_CODE) %></th>
<td><select name="<%= AttendanceRouteCardVo.PRM_TXT_K_CODE %>"<%= errClass(vo, AttendanceRouteCardVo.PRM_TXT_K_CODE) %>><option value=""></option><%= options(cardVo.aryUser, cardVo.getTxtKCode()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_ROUTE) %></th>
<td><select name="<%= AttendanceRouteCardVo.PRM_PLT_ROUTE_CODE %>"<%= errClass(vo, AttendanceRouteCardVo.PRM_PLT_ROUTE_CODE) %>><%= options(cardVo.aryPltRoute, cardVo.getPltRouteCode()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_DELETE) %></th>
<td><select name="<%= AttendanceRouteCardVo.PRM_PLT_DELETE %>"<%= errClass(vo, AttendanceRouteCardVo.PRM_PLT_DELETE) %>><%= options(new String[][] { { "0", "有効" }, { "1", "無効" } }, cardVo.getPltDelete()) %></select></td>
</tr>
</table>
<% if (mode == 0) { %>
<button type="submit" name="cmd" value="S2837">登録</button>
<% } else if (mode == 1) { %>
<button type="submit" name="cmd" value="S2838">更新</button>
<% } %>
<button type="submit" name="cmd" value="S2835">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
勤怠ルートID <input type="text" name="key1" value="<%= BaseVo.escapeHTML(cardVo.getHidRouteid()) %>">
<button type="submit" name="cmd" value="S2836">選択</button>
</form>
</body>
</html>
