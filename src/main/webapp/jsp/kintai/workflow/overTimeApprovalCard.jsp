<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.workflow.vo.OverTimeApprovalCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	OverTimeApprovalCardVo cardVo = (OverTimeApprovalCardVo) vo;
	// モード 0:承認可 1:二次承認可 2:承認不可
	boolean canApprove = cardVo.getMode() == 0 || cardVo.getMode() == 1;
%>
<p><%= BaseVo.escapeHTML(cardVo.getLblKCode()) %> <%= BaseVo.escapeHTML(cardVo.getLblKName()) %> <%= BaseVo.escapeHTML(cardVo.getLblSectionName()) %></p>
<table>
<tr><th>伝票番号</th><td><%= BaseVo.escapeHTML(cardVo.getHidVoucher()) %></td></tr>
<tr><th>申請日</th><td><%= BaseVo.escapeHTML(cardVo.getLblRequestDate()) %></td></tr>
<tr><th>対象日</th><td><%= BaseVo.escapeHTML(cardVo.getLblWorkDate()) %></td></tr>
<tr><th>時間外終了時刻</th><td><%= BaseVo.escapeHTML(cardVo.getLblOverTime()) %></td></tr>
<tr><th>申請理由</th><td><%= cardVo.getLblReason() %></td></tr>
<tr><th>申請状況</th><td id="lblApprovalStatus"><%= BaseVo.escapeHTML(cardVo.getLblApprovalStatus()) %></td></tr>
<tr><th>当月残業合計</th><td><%= BaseVo.escapeHTML(cardVo.getLblOverTimeMonthly()) %>
<% if (cardVo.isWarning()) { %> 警告：36協定の限度時間を超えています<% } else if (cardVo.isCaution()) { %> 注意：36協定の注意時間を超えています<% } %></td></tr>
</table>
<% if (cardVo.getAryComment().length > 0) { %>
<table>
<tr><th>コメント者</th><th>コメント</th></tr>
<% for (int i = 0; i < cardVo.getAryComment().length; i++) { %>
<tr><td><%= cardVo.getAryCommentName()[i] %></td><td><%= cardVo.getAryComment()[i] %></td></tr>
<% } %>
</table>
<% } %>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<% if (canApprove) { %>
<%= BaseVo.escapeHTML(cardVo.NAM_COMMENT) %>
<input type="text" name="<%= OverTimeApprovalCardVo.PRM_TXT_COMMENT %>" value="" size="60" maxlength="<%= OverTimeApprovalCardVo.LEN_COMMENT %>"<%= errClass(vo, OverTimeApprovalCardVo.PRM_TXT_COMMENT) %>>
<button type="submit" name="cmd" value="K2137"><%= cardVo.getMode() == 1 ? "二次承認" : "承認" %></button>
<button type="submit" name="cmd" value="K2138">差戻</button>
<% } %>
<button type="submit" name="cmd" value="K2100">承認メニュー</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
伝票番号 <input type="text" name="key2" value="<%= BaseVo.escapeHTML(cardVo.getHidVoucher()) %>">
<button type="submit" name="cmd" value="K2136">表示</button>
</form>
</body>
</html>
