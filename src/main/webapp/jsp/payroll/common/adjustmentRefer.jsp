<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.payroll.common.vo.AdjustmentReferVo" %>
<%@ page import="jp.brirevik.payroll.dto.CdAdjustmentDto" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AdjustmentReferVo referVo = (AdjustmentReferVo) vo;
	CdAdjustmentDto adj = referVo.getAdjustment();
	String[][] summary = {
		{ "給与支払金額", String.valueOf(adj.getPaymentAllowance()) },
		{ "賞与支払金額", String.valueOf(adj.getBonusAllowance()) },
		{ "前職分等の支払金額", String.valueOf(adj.getMidwayAdjustIncome()) },
		{ "給与所得控除後の金額", String.valueOf(adj.getAfterDeductIncome()) },
		{ "給与等からの社会保険料", String.valueOf(adj.getPayInsDeduction()) },
		{ "申告による社会保険料", String.valueOf(adj.getSocialInsDeduction()) },
		{ "生命保険料控除", String.valueOf(adj.getLifeInsDeduction()) },
		{ "地震保険料控除", String.valueOf(adj.getDamageInsDeduction()) },
		{ "小規模企業共済等掛金", String.valueOf(adj.getMutualAidDeduction()) },
		{ "配偶者(特別)控除", String.valueOf(adj.getSpouseSpDeduction()) },
		{ "扶養控除、基礎控除、障害者控除", String.valueOf(adj.getDependentsDeduction()) },
		{ "所得控除の合計", String.valueOf(adj.getIncomeDeductSum()) },
		{ "課税給与所得金額", String.valueOf(adj.getCalcTaxedIncome()) },
		{ "算出所得税額", String.valueOf(adj.getCalcIncomeTax()) },
		{ "住宅借入金等特別控除", String.valueOf(adj.getHouseLoanDeduction()) },
		{ "年調年税額", String.valueOf(adj.getFinalIncomeTax()) },
		{ "徴収済税額", String.valueOf(adj.getIncomeTaxSum()) },
		{ "差引超過額又は不足額", String.valueOf(adj.getTaxGap()) },
	};
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="<%= AdjustmentReferVo.PRM_HID_K_CODE %>" value="<%= BaseVo.escapeHTML(referVo.getHidKCode()) %>">
<input type="hidden" name="<%= AdjustmentReferVo.PRM_HID_ADJUST_YEAR %>" value="<%= referVo.getHidAdjustYear() %>">
社員コード <input type="text" name="<%= AdjustmentReferVo.PRM_LBL_CHANGE_K_CODE %>" value="<%= BaseVo.escapeHTML(referVo.getLblChangeKCode()) %>">
<button type="submit" name="cmd" value="P3060">表示</button>
<button type="submit" name="cmd" value="P3041">源泉徴収簿</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="key1" value="<%= BaseVo.escapeHTML(referVo.getHidKCode()) %>">
対象年 <select name="key2">
<% for (int y = referVo.getHidAdjustYear() - 2; y <= referVo.getHidAdjustYear() + 1; y++) { %>
<option value="<%= y %>"<%= y == referVo.getHidAdjustYear() ? " selected" : "" %>><%= y %></option>
<% } %>
</select>
<button type="submit" name="cmd" value="P3060">年を変えて表示</button>
</form>
<table>
<tr><th>対象年</th><td><%= referVo.getHidAdjustYear() %></td></tr>
<tr><th>社員コード</th><td><%= BaseVo.escapeHTML(referVo.getHidKCode()) %></td></tr>
<tr><th>氏名</th><td><%= BaseVo.escapeHTML(referVo.getLblKName()) %></td></tr>
<tr><th>所属</th><td><%= BaseVo.escapeHTML(referVo.getLblSection()) %></td></tr>
<tr><th>職位</th><td><%= BaseVo.escapeHTML(referVo.getLblPosition()) %></td></tr>
<tr><th>性別</th><td><%= BaseVo.escapeHTML(referVo.getLblGender()) %></td></tr>
<tr><th>生年月日</th><td><%= BaseVo.escapeHTML(referVo.getLblBirthday()) %></td></tr>
<tr><th>扶養親族等の数</th><td><%= referVo.getDependentCount() %></td></tr>
</table>
<table>
<tr><th>種別</th><th>支給日</th><th>課税支給額</th><th>社会保険料</th><th>控除合計</th><th>所得税</th></tr>
<% for (String[] row : referVo.getListDetail()) { %>
<tr><% for (String value : row) { %><td><%= BaseVo.escapeHTML(value) %></td><% } %></tr>
<% } %>
</table>
<table>
<% for (String[] row : summary) { %>
<tr><th><%= row[0] %></th><td><%= row[1] %></td></tr>
<% } %>
</table>
</body>
</html>
