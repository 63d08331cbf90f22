<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.payroll.vo.AttendanceCompileCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AttendanceCompileCardVo cardVo = (AttendanceCompileCardVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="<%= AttendanceCompileCardVo.PRM_HID_COMPILE_YEAR %>" value="<%= BaseVo.escapeHTML(cardVo.getHidCompileYear()) %>">
<input type="hidden" name="<%= AttendanceCompileCardVo.PRM_HID_COMPILE_MONTH %>" value="<%= BaseVo.escapeHTML(cardVo.getHidCompileMonth()) %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_COMPILE_TERM) %></th>
<td><%= BaseVo.escapeHTML(cardVo.getHidCompileYear()) %>年<%= BaseVo.escapeHTML(cardVo.getHidCompileMonth()) %>月
(<%= BaseVo.escapeHTML(cardVo.getLblStartCompileDate()) %> ～ <%= BaseVo.escapeHTML(cardVo.getLblEndCompileDate()) %>)</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_PLT_SECTION) %></th>
<td>
<select name="<%= AttendanceCompileCardVo.PRM_PLT_SECTION %>"<%= errClass(vo, AttendanceCompileCardVo.PRM_PLT_SECTION) %>>
<% for (String[] option : cardVo.aryPltSection) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltSection()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_K_CODE) %></th>
<td><input type="text" name="<%= AttendanceCompileCardVo.PRM_TXT_K_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKCode()) %>"<%= errClass(vo, AttendanceCompileCardVo.PRM_TXT_K_CODE) %>></td>
</tr>
</table>
<% if (cardVo.getMode() == AttendanceCompileCardVo.MODE_REGIST) { %>
<button type="submit" name="cmd" value="P1031">集計</button>
<% } %>
<button type="submit" name="cmd" value="P1030">再表示</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="key2" value="<%= BaseVo.escapeHTML(cardVo.getHidCompileYear() + "-" + cardVo.getHidCompileMonth()) %>">
<%= BaseVo.escapeHTML(cardVo.NAM_K_CODE) %> <input type="text" name="key1" value="<%= BaseVo.escapeHTML(cardVo.getTxtKCode()) %>">
<button type="submit" name="cmd" value="P1046">勤怠修正(集計値の確認・修正)</button>
</form>
</body>
</html>
