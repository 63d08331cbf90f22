<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.payroll.vo.CompileAmendmentCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	CompileAmendmentCardVo cardVo = (CompileAmendmentCardVo) vo;
	String key1 = request.getParameter("key1") == null ? cardVo.getHidKCode() : request.getParameter("key1");
	String key2 = request.getParameter("key2") == null ? "" : request.getParameter("key2");
	String readonly = cardVo.getMode() == CompileAmendmentCardVo.MODE_EDIT ? "" : " readonly";
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th>社員コード</th><td><input type="text" name="key1" value="<%= BaseVo.escapeHTML(key1) %>"></td>
<th>年月(yyyy-M)</th><td><input type="text" name="key2" value="<%= BaseVo.escapeHTML(key2) %>"></td>
<td><button type="submit" name="cmd" value="P1046">選択</button></td>
</tr>
</table>
</form>
<% if (cardVo.getHidKCode() != null && !cardVo.getHidKCode().isEmpty()) { %>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="<%= CompileAmendmentCardVo.PRM_HID_K_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getHidKCode()) %>">
<input type="hidden" name="<%= CompileAmendmentCardVo.PRM_HID_YEAR %>" value="<%= BaseVo.escapeHTML(cardVo.getHidYear()) %>">
<input type="hidden" name="<%= CompileAmendmentCardVo.PRM_HID_MONTH %>" value="<%= BaseVo.escapeHTML(cardVo.getHidMonth()) %>">
<table>
<tr><th>社員コード</th><td><%= BaseVo.escapeHTML(cardVo.getLblKCode()) %></td></tr>
<tr><th>社員名</th><td><%= BaseVo.escapeHTML(cardVo.getLblKName()) %></td></tr>
<tr><th>所属</th><td><%= BaseVo.escapeHTML(cardVo.getLblSection()) %></td></tr>
<tr><th>対象年月</th><td><%= BaseVo.escapeHTML(cardVo.getLblSelectDate()) %></td></tr>
<% for (int i = 0; i < CompileAmendmentCardVo.ARY_DAYS_PRM.length; i++) { %>
<tr><th><%= CompileAmendmentCardVo.ARY_DAYS_NAM[i] %></th>
<td><input type="text" name="<%= CompileAmendmentCardVo.ARY_DAYS_PRM[i] %>" value="<%= BaseVo.escapeHTML(cardVo.getAryDays()[i]) %>"<%= errClass(vo, CompileAmendmentCardVo.ARY_DAYS_PRM[i]) %><%= readonly %>></td></tr>
<% } %>
<% for (int i = 0; i < CompileAmendmentCardVo.ARY_INT_PRM.length; i++) { %>
<tr><th><%= CompileAmendmentCardVo.ARY_INT_NAM[i] %><%= i >= 10 && i - 10 < cardVo.aryAllowance.length ? "(" + BaseVo.escapeHTML(cardVo.aryAllowance[i - 10][1]) + ")" : "" %></th>
<td><input type="text" name="<%= CompileAmendmentCardVo.ARY_INT_PRM[i] %>" value="<%= BaseVo.escapeHTML(cardVo.getAryInt()[i]) %>"<%= errClass(vo, CompileAmendmentCardVo.ARY_INT_PRM[i]) %><%= readonly %>></td></tr>
<% } %>
<tr><th>精皆勤</th>
<td><select name="<%= CompileAmendmentCardVo.PRM_PLT_KAIKIN %>">
<% for (String[] option : cardVo.aryPerfectAttendanceFlag) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltKaikin()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select></td></tr>
</table>
<% if (cardVo.getMode() == CompileAmendmentCardVo.MODE_EDIT) { %>
<button type="submit" name="cmd" value="P1047">登録</button>
<% } %>
</form>
<% } %>
</body>
</html>
