<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.workflow.vo.DayApprovalCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	DayApprovalCardVo cardVo = (DayApprovalCardVo) vo;
	// モード 0:承認可 1:二次承認可 2:承認不可
	boolean canApprove = cardVo.getMode() == 0 || cardVo.getMode() == 1;
	String[][] aryAllowance = cardVo.getAryAllowance();
%>
<p><%= BaseVo.escapeHTML(cardVo.getLblKCode()) %> <%= BaseVo.escapeHTML(cardVo.getLblKName()) %> <%= BaseVo.escapeHTML(cardVo.getLblSectionName()) %></p>
<table>
<tr><th>対象日</th><td><%= BaseVo.escapeHTML(cardVo.getLblDate()) %></td></tr>
<tr><th>勤務形態</th><td><%= BaseVo.escapeHTML(cardVo.getLblWorkType()) %></td></tr>
<tr><th>出社時刻</th><td><%= BaseVo.escapeHTML(cardVo.getLblStartTime()) %></td></tr>
<tr><th>退社時刻</th><td><%= BaseVo.escapeHTML(cardVo.getLblEndTime()) %></td></tr>
<tr><th>勤務時間</th><td><%= BaseVo.escapeHTML(cardVo.getLblWorkTime()) %></td></tr>
<tr><th>休憩時間</th><td><%= BaseVo.escapeHTML(cardVo.getLblRestTime()) %></td></tr>
<tr><th>残業時間</th><td><%= BaseVo.escapeHTML(cardVo.getLblOverTime()) %>
<% if (cardVo.isWarning()) { %> 警告：36協定の限度時間を超えています<% } else if (cardVo.isCaution()) { %> 注意：36協定の注意時間を超えています<% } %></td></tr>
<% for (int i = 0; i < aryAllowance.length; i++) { %>
<tr><th><%= BaseVo.escapeHTML(aryAllowance[i][1]) %></th><td><%= cardVo.getAllowanceCount(i) %></td></tr>
<% } %>
<tr><th>残業申請</th><td><%= BaseVo.escapeHTML(cardVo.getLblOverTimeRequest()) %></td></tr>
<tr><th>休暇申請</th><td><% for (String label : cardVo.getAryLblHolidayRequest()) { %><%= BaseVo.escapeHTML(label) %> <% } %></td></tr>
<tr><th>申請状況</th><td id="lblStatus"><%= BaseVo.escapeHTML(cardVo.getLblStatus()) %></td></tr>
</table>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<% if (canApprove) { %>
<%= BaseVo.escapeHTML(cardVo.NAM_COMMENT) %>
<input type="text" name="<%= DayApprovalCardVo.PRM_TXT_COMMENT %>" value="" size="60" maxlength="<%= DayApprovalCardVo.LEN_COMMENT %>"<%= errClass(vo, DayApprovalCardVo.PRM_TXT_COMMENT) %>>
<button type="submit" name="cmd" value="K2147"><%= cardVo.getMode() == 1 ? "二次承認" : "承認" %></button>
<button type="submit" name="cmd" value="K2148">差戻</button>
<% } %>
<button type="submit" name="cmd" value="K2100">承認メニュー</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
社員コード <input type="text" name="key1" value="<%= BaseVo.escapeHTML(cardVo.getHidKCode()) %>">
対象日(yyyy/MM/dd) <input type="text" name="key2" value="<%= BaseVo.escapeHTML(cardVo.getHidDate()) %>">
<button type="submit" name="cmd" value="K2146">表示</button>
</form>
</body>
</html>
