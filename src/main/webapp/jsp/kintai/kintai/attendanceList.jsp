<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.kintai.vo.AttendanceListVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AttendanceListVo listVo = (AttendanceListVo) vo;
	String kCode = BaseVo.escapeHTML(listVo.getSelectKCode());
%>
<p><%= BaseVo.escapeHTML(listVo.getLblKCode()) %> <%= BaseVo.escapeHTML(listVo.getLblKName()) %> <%= BaseVo.escapeHTML(listVo.getLblSectionName()) %></p>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="hidKCode" value="<%= kCode %>">
<select name="pltYear">
<% for (String[] year : listVo.aryPltYear) { %>
<option value="<%= BaseVo.escapeHTML(year[0]) %>"<%= year[0].equals(listVo.getPltYear()) ? " selected" : "" %>><%= BaseVo.escapeHTML(year[1]) %></option>
<% } %>
</select>
<select name="pltMonth">
<% for (String[] month : listVo.aryPltMonth) { %>
<option value="<%= BaseVo.escapeHTML(month[0]) %>"<%= month[0].equals(listVo.getPltMonth()) ? " selected" : "" %>><%= BaseVo.escapeHTML(month[1]) %></option>
<% } %>
</select>
<button type="submit" name="cmd" value="K1012">表示</button>
<button type="submit" name="cmd" value="<%= BaseVo.escapeHTML(listVo.getCmdListButton()) %>"><%= BaseVo.escapeHTML(listVo.getNamListButton()) %></button>
</form>
<table border="1">
<tr><th>日付</th><th>曜日</th><th>勤務</th><th>始業</th><th>終業</th><th>勤務時間</th><th>休憩</th><th>遅刻</th><th>早退</th><th>残業</th><th>休出</th><th>深夜</th>
<% if (listVo.getMode() == 1) { %><th>状態</th><% } %><th>食事/直/他</th><th>備考</th></tr>
<% for (String[] day : listVo.getAryAttendance()) {
	String[] ymd = day[0].split("/");
%>
<tr class="<%= day[17] %>">
<td><a href="<%= ctxPath %>/srv/?cmd=K1014&amp;procSeq=<%= procSeq %>&amp;hidKCode=<%= kCode %>&amp;hidDate=<%= day[0] %>&amp;hidYear=<%= ymd[0] %>&amp;hidMonth=<%= Integer.parseInt(ymd[1]) %>&amp;hidDay=<%= Integer.parseInt(ymd[2]) %>"><%= day[1] %></a></td>
<td><%= day[2] %></td><td><%= day[3] %></td><td><%= day[4] %></td><td><%= day[5] %></td><td><%= day[6] %></td><td><%= day[7] %></td>
<td><%= day[8] %></td><td><%= day[9] %></td><td class="<%= day[18] %>"><%= day[10] %></td><td><%= day[11] %></td><td><%= day[12] %></td>
<% if (listVo.getMode() == 1) { %><td><%= day[13] %></td><% } %><td><%= day[15] %></td><td><%= day[16] %></td>
</tr>
<% } %>
</table>
<h3>合計</h3>
<table border="1">
<tr><% for (String label : listVo.getAryLabel()) { %><th><%= label %></th><% } %></tr>
<tr><% for (String value : listVo.getAryCompile()) { %><td><%= value %></td><% } %></tr>
</table>
</body>
</html>
