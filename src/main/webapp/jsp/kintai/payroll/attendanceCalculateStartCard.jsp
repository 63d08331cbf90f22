<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.payroll.vo.AttendanceCalculateStartCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AttendanceCalculateStartCardVo cardVo = (AttendanceCalculateStartCardVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KT_YYMM_NAME) %></th>
<td>
<select name="<%= AttendanceCalculateStartCardVo.PRM_PLT_KTNEN %>"<%= errClass(vo, AttendanceCalculateStartCardVo.PRM_PLT_KTNEN) %>>
<% for (String[] option : cardVo.aryPltKTnen) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltKTnen()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select><%= BaseVo.escapeHTML(cardVo.NAM_KT_YEAR) %>
<select name="<%= AttendanceCalculateStartCardVo.PRM_PLT_KTTUKI %>"<%= errClass(vo, AttendanceCalculateStartCardVo.PRM_PLT_KTTUKI) %>>
<% for (String[] option : cardVo.aryPltKTtuki) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltKTtuki()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select><%= BaseVo.escapeHTML(cardVo.NAM_KT_MONTH) %>
</td>
</tr>
</table>
<button type="submit" name="cmd" value="P1021">計算開始</button>
<button type="submit" name="cmd" value="P1020">再表示</button>
</form>
</body>
</html>
