<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.kintai.vo.PaidHolidayConfirmCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	PaidHolidayConfirmCardVo paidVo = (PaidHolidayConfirmCardVo) vo;
%>
<p><%= BaseVo.escapeHTML(paidVo.NAM_PAYROLL_CALC) %>：<%= BaseVo.escapeHTML(paidVo.getLblAttendanceCalcY()) %>年<%= BaseVo.escapeHTML(paidVo.getLblAttendanceCalcM()) %>月</p>
<table border="1" id="paidHoliday">
<tr><th></th><th><%= BaseVo.escapeHTML(paidVo.NAM_LAST_YEAR) %></th><th><%= BaseVo.escapeHTML(paidVo.NAM_LAST_YEAR_TIME) %></th>
<th><%= BaseVo.escapeHTML(paidVo.NAM_THIS_YEAR) %></th><th><%= BaseVo.escapeHTML(paidVo.NAM_THIS_YEAR_TIME) %></th></tr>
<tr><th><%= BaseVo.escapeHTML(paidVo.NAM_LAST_M_REST) %></th>
<td><%= BaseVo.escapeHTML(paidVo.getLblPaidHolidayLY()) %></td><td><%= BaseVo.escapeHTML(paidVo.getLblPaidHolidayTimeLY()) %></td>
<td><%= BaseVo.escapeHTML(paidVo.getLblPaidHolidayTY()) %></td><td><%= BaseVo.escapeHTML(paidVo.getLblPaidHolidayTimeTY()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(paidVo.NAM_THIS_M_REST) %></th>
<td><%= BaseVo.escapeHTML(paidVo.getLblThisMRestLY()) %></td><td><%= BaseVo.escapeHTML(paidVo.getLblThisMRestTimeLY()) %></td>
<td><%= BaseVo.escapeHTML(paidVo.getLblThisMRestTY()) %></td><td><%= BaseVo.escapeHTML(paidVo.getLblThisMRestTimeTY()) %></td></tr>
</table>
<table border="1">
<tr><th><%= BaseVo.escapeHTML(paidVo.NAM_THIS_M_GET) %></th><td><%= BaseVo.escapeHTML(paidVo.getLblThisMGet()) %></td><td><%= BaseVo.escapeHTML(paidVo.getLblThisMGetTime()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(paidVo.NAM_THIS_M_DISPOSE) %></th><td><%= BaseVo.escapeHTML(paidVo.getLblThisMDispose()) %></td><td><%= BaseVo.escapeHTML(paidVo.getLblThisMDisposeTime()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(paidVo.NAM_REMAIN_APPROVED) %></th><td id="remainApproved"><%= BaseVo.escapeHTML(paidVo.getLblRemainApproved()) %></td><td><%= BaseVo.escapeHTML(paidVo.getLblRemainApprovedTime()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(paidVo.NAM_APPROVED) %></th><td><%= BaseVo.escapeHTML(paidVo.getLblApproved()) %></td><td><%= BaseVo.escapeHTML(paidVo.getLblApprovedTime()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(paidVo.NAM_TIME_UNIT_FORMER) %></th><td><%= BaseVo.escapeHTML(paidVo.getLblPaidHolidayPossibleTime()) %></td><td><%= BaseVo.escapeHTML(paidVo.getLblPaidHolidayPossibleThisTime()) %></td></tr>
</table>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<button type="submit" name="cmd" value="K1300">再表示</button>
<button type="submit" name="cmd" value="K1010">出勤簿一覧</button>
</form>
</body>
</html>
