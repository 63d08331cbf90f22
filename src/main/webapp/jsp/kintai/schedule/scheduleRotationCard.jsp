<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.schedule.vo.ScheduleRotationCardVo" %>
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
	ScheduleRotationCardVo cardVo = (ScheduleRotationCardVo) vo;
	boolean isNew = cardVo.getMode() == 0;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RT_CODE) %></th>
<td><input type="text" name="<%= ScheduleRotationCardVo.PRM_TXT_RT_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRTCode()) %>" maxlength="<%= cardVo.LEN_RT_CODE %>"<%= isNew ? "" : " readonly" %><%= errClass(vo, ScheduleRotationCardVo.PRM_TXT_RT_CODE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RT_NAME) %></th>
<td><input type="text" name="<%= ScheduleRotationCardVo.PRM_TXT_RT_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRTName()) %>" maxlength="<%= cardVo.LEN_RT_NAME %>"<%= errClass(vo, ScheduleRotationCardVo.PRM_TXT_RT_NAME) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_HOLIDAY) %></th>
<td><select name="<%= ScheduleRotationCardVo.PRM_PLT_HOLIDAY %>"><%= options(cardVo.aryPltHoliday, cardVo.getPltHoliday()) %></select></td>
</tr>
<% for (int i = 0; i < ScheduleRotationCardVo.MAX_DAYS; i++) {
	String name = ScheduleRotationCardVo.PRM_PLT_WORK_TYPE + (i + 1); %>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_WORK_TYPE) %>(<%= i + 1 %>日目)</th>
<td><select name="<%= name %>"<%= errClass(vo, name) %>><option value=""></option><%= options(cardVo.aryPltWorkType, cardVo.getPltWorkType(i)) %></select></td>
</tr>
<% } %>
<% if (!isNew) { %>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_DELETE) %></th>
<td><select name="<%= ScheduleRotationCardVo.PRM_PLT_DELETE %>"><%= options(cardVo.aryPltDelete, cardVo.getPltDelete()) %></select></td>
</tr>
<% } %>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="K1217">登録</button>
<% } else { %>
<button type="submit" name="cmd" value="K1218">更新</button>
<% } %>
<button type="submit" name="cmd" value="K1215">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= BaseVo.escapeHTML(cardVo.NAM_RT_CODE) %> <input type="text" name="key1" value="">
<button type="submit" name="cmd" value="K1216">選択</button>
</form>
</body>
</html>
