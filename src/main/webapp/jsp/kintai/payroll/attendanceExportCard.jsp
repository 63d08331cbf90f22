<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.payroll.vo.AttendanceExportCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AttendanceExportCardVo cardVo = (AttendanceExportCardVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr><th colspan="2"><%= BaseVo.escapeHTML(cardVo.NAM_ATTENDANCE_INFO) %></th></tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_ATTENDANCE_DATE) %></th>
<td>
<select name="<%= AttendanceExportCardVo.PRM_PLT_YEAR %>">
<% for (String[] option : cardVo.aryPltYear) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltYear()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>年
<select name="<%= AttendanceExportCardVo.PRM_PLT_MONTH %>">
<% for (String[] option : cardVo.aryPltMonth) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltMonth()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>月
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_PLT_SECTION) %></th>
<td>
<select name="<%= AttendanceExportCardVo.PRM_PLT_SECTION %>">
<% for (String[] option : cardVo.aryPltSection) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltSection()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>
</td>
</tr>
</table>
<button type="submit" name="cmd" value="P1050">再表示</button>
</form>
</body>
</html>
