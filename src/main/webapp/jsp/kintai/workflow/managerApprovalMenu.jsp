<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.workflow.vo.ManagerApprovalMenuVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	ManagerApprovalMenuVo menuVo = (ManagerApprovalMenuVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<ul>
<% for (String[] menu : menuVo.getAryApplication()) { %>
<li><button type="submit" name="cmd" value="<%= BaseVo.escapeHTML(menu[0]) %>"><%= BaseVo.escapeHTML(menu[1]) %></button></li>
<% } %>
</ul>
</form>
<h3>承認待ちの残業申請 <span id="pendingOverTimeCount"><%= menuVo.getPendingOverTimeCount() %></span>件</h3>
<% if (menuVo.getPendingOverTimeCount() > 0) { %>
<table>
<tr><th>伝票番号</th><th>社員コード</th><th>勤務日</th><th>時間外終了時刻</th><th></th></tr>
<% for (String[] row : menuVo.getAryPendingOverTime()) { %>
<tr>
<td><%= BaseVo.escapeHTML(row[0]) %></td>
<td><%= BaseVo.escapeHTML(row[1]) %></td>
<td><%= BaseVo.escapeHTML(row[2]) %></td>
<td><%= BaseVo.escapeHTML(row[3]) %></td>
<td>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="key2" value="<%= BaseVo.escapeHTML(row[0]) %>">
<button type="submit" name="cmd" value="K2136">承認</button>
</form>
</td>
</tr>
<% } %>
</table>
<% } %>
</body>
</html>
