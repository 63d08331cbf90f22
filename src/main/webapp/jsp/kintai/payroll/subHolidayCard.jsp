<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.payroll.vo.SubHolidayCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	SubHolidayCardVo cardVo = (SubHolidayCardVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_K_CODE) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblKCode()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_K_NAME) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblKName()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_OCCUR_YEARMONTH) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblOccurYear()) %>年<%= BaseVo.escapeHTML(cardVo.getLblOccurMonth()) %>月</td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_CLOSE_DATE) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblCloseDate()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_LIMIT_START_DATE) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblLimitStartDate()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_LIMIT_END_DATE) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblLimitEndDate()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_ATTITUDE_STATUS) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblAttitudeStatus()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_PAYMENT_ACQUIRE_TIME) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblPaymentAcquireTime()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_PAYMENT_ACQUIRE_HOLIDAY) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblPaymentAcquireHoliday()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_PAYMENT_QUIT_TIME) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblPaymentQuitTime()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_USE_HOLICAY) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblUseHoliday()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_ACQUISITION_STATUS) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblAcquisitionStatus()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_LIQUIDATION_OVER_TIME) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblLiquidationOverTime()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_LIQUIDATION_WEEK_HOLIDAY) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblLiquidationWeekHoliday()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_DECISION_STATUS) %></th><td><%= BaseVo.escapeHTML(cardVo.getLblDecisionStatus()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_DELETE_FLAG) %></th><td><input type="text" name="<%= SubHolidayCardVo.PRM_PLT_DELETE %>" value="<%= BaseVo.escapeHTML(cardVo.getPltDelete()) %>" readonly></td></tr>
</table>
</form>
</body>
</html>
