<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.payroll.human.vo.HumanCalcVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%!
	/** 選択肢(先頭は空欄)を出力する。 */
	String options(String[][] ary, String value) {
		StringBuffer sb = new StringBuffer("<option value=\"\"></option>\n");
		for (int i = 0; ary != null && i < ary.length; i++) {
			sb.append("<option value=\"").append(BaseVo.escapeHTML(ary[i][0])).append("\"");
			sb.append(ary[i][0].equals(value) ? " selected" : "").append(">");
			sb.append(BaseVo.escapeHTML(ary[i][1])).append("</option>\n");
		}
		return sb.toString();
	}
	/** 支給方法の選択肢(全額、定額、定率と残額)を結合する。 */
	String[][] amountTypes(HumanCalcVo vo) {
		String[][] a = vo.aryPltAmountType == null ? new String[0][] : vo.aryPltAmountType;
		String[][] b = vo.aryPltAmountTypeForRest == null ? new String[0][] : vo.aryPltAmountTypeForRest;
		String[][] ary = new String[a.length + b.length][];
		System.arraycopy(a, 0, ary, 0, a.length);
		System.arraycopy(b, 0, ary, a.length, b.length);
		return ary;
	}
%>
<%
	HumanCalcVo calcVo = (HumanCalcVo) vo;
	String[] ratio = calcVo.getAryPremiumRatio();
%>
<p><%= calcVo.getEscLblKCode() %> <%= calcVo.getEscLblKName() %> (<%= calcVo.getEscLblKKana() %>)</p>
<p>保険料率(従業員負担分、%)：健康保険 <%= BaseVo.escapeHTML(ratio[0]) %> 介護保険 <%= BaseVo.escapeHTML(ratio[1]) %> 厚生年金 <%= BaseVo.escapeHTML(ratio[2]) %> 雇用保険 <%= BaseVo.escapeHTML(ratio[3]) %></p>
<% if (!calcVo.getEscLblKCode().isEmpty()) { %>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="<%= HumanCalcVo.PRM_TXT_CHANGE_K_CODE %>" value="<%= calcVo.getEscLblKCode() %>">
<h3>社会保険</h3>
<table>
<tr><th>社会保険適用予定日</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_INS_EXPECTED_DATE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtInsExpectedDate()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_INS_EXPECTED_DATE) %>></td></tr>
<tr><th>年金区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_PENSION_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_PENSION_TYPE) %>><%= options(calcVo.aryPltPensionType, calcVo.getPltPensionType()) %></select></td></tr>
<tr><th>短時間労働者区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_PARTTIME_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_PARTTIME_TYPE) %>><%= options(calcVo.aryPltParttimeType, calcVo.getPltParttimeType()) %></select></td></tr>
<tr><th>被保険者区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_EMPLOYEE_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_EMPLOYEE_TYPE) %>><%= options(calcVo.aryPltEmployeeType, calcVo.getPltEmployeeType()) %></select></td></tr>
<tr><th>社会保険計算区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_CALC_INS_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_CALC_INS_TYPE) %>><%= options(calcVo.aryPltCalcInsType, calcVo.getPltCalcInsType()) %></select></td></tr>
<tr><th>介護保険区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_NURSING_INS_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_NURSING_INS_TYPE) %>><%= options(calcVo.aryPltNursingInsType, calcVo.getPltNursingInsType()) %></select></td></tr>
<tr><th>雇用保険計算区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_CALC_UNEMPLOY_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_CALC_UNEMPLOY_TYPE) %>><%= options(calcVo.aryPltCalcUnemployType, calcVo.getPltCalcUnemployType()) %></select></td></tr>
<tr><th>賞与健康保険区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_BONUS_HEALTH_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_BONUS_HEALTH_TYPE) %>><%= options(calcVo.aryPltBonusHealthType, calcVo.getPltBonusHealthType()) %></select></td></tr>
<tr><th>賞与厚生年金区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_BONUS_PENSION_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_BONUS_PENSION_TYPE) %>><%= options(calcVo.aryPltBounsPensionType, calcVo.getPltBonusPensionType()) %></select></td></tr>
<tr><th>健康保険番号</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_HEALTH_NO %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtHealthNo()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_HEALTH_NO) %>></td></tr>
<tr><th>健康保険標準報酬月額</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_HEALTH_PAYMENT %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtHealthPayment()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_HEALTH_PAYMENT) %>></td></tr>
<tr><th>健康保険取得日</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_HEALTH_GET_DATE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtHealthGetDate()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_HEALTH_GET_DATE) %>></td></tr>
<tr><th>健康保険喪失区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_HEALTH_LOST_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_HEALTH_LOST_TYPE) %>><%= options(calcVo.aryPltHealthLostType, calcVo.getPltHealthLostType()) %></select></td></tr>
<tr><th>健康保険喪失日</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_HEALTH_LOST_DATE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtHealthLostDate()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_HEALTH_LOST_DATE) %>></td></tr>
<tr><th>厚生年金番号</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_PENSION_NO %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtPensionNo()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_PENSION_NO) %>></td></tr>
<tr><th>厚生年金標準報酬月額</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_PENSION_PAYMENT %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtPensionPayment()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_PENSION_PAYMENT) %>></td></tr>
<tr><th>厚生年金取得日</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_PENSION_GET_DATE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtPensionGetDate()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_PENSION_GET_DATE) %>></td></tr>
<tr><th>厚生年金喪失区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_PENSION_LOST_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_PENSION_LOST_TYPE) %>><%= options(calcVo.aryPltPensionLostType, calcVo.getPltPensionLostType()) %></select></td></tr>
<tr><th>厚生年金喪失日</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_PENSION_LOST_DATE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtPensionLostDate()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_PENSION_LOST_DATE) %>></td></tr>
<tr><th>基金番号</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_FUND_NO %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtFundNo()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_FUND_NO) %>></td></tr>
<tr><th>基金取得日</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_FUND_GET_DATE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtFundGetDate()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_FUND_GET_DATE) %>></td></tr>
<tr><th>雇用保険番号</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_UNEMPLOY_NO %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtUnemployNo()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_UNEMPLOY_NO) %>></td></tr>
<tr><th>雇用保険取得日</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_UNEMPLOY_GET_DATE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtUnemployGetDate()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_UNEMPLOY_GET_DATE) %>></td></tr>
<tr><th>雇用保険喪失区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_UNEMPLOY_LOST_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_UNEMPLOY_LOST_TYPE) %>><%= options(calcVo.aryPltUnemployLostType, calcVo.getPltUnemployLostType()) %></select></td></tr>
<tr><th>雇用保険喪失日</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_UNEMPLOY_LOST_DATE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtUnemployLostDate()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_UNEMPLOY_LOST_DATE) %>></td></tr>
</table>
<h3>住民税</h3>
<table>
<tr><th>住民税適用予定日</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_RES_EXPECTED_DATE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtResExpectedDate()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_RES_EXPECTED_DATE) %>></td></tr>
<tr><th>納付先市区町村コード</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_PAYMENT_CITY_CODE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtPaymentCityCode()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_PAYMENT_CITY_CODE) %>></td></tr>
<tr><th>6月分住民税額</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_JUNE_TAX %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtJuneTax()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_JUNE_TAX) %>></td></tr>
<tr><th>7月以降の住民税額(月額)</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_MONTHLY_TAX %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtMonthlyTax()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_MONTHLY_TAX) %>></td></tr>
</table>
<h3>所得税(扶養親族等)</h3>
<table>
<tr><th>所得税適用予定日</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_INC_EXPECTED_DATE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtIncExpectedDate()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_INC_EXPECTED_DATE) %>></td></tr>
<tr><th>所得税区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_INCOME_TAX_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_INCOME_TAX_TYPE) %>><%= options(calcVo.aryPltIncomeTaxType, calcVo.getPltIncomeTaxType()) %></select></td></tr>
<tr><th>年末調整区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_ADJUSTMENT_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_ADJUSTMENT_TYPE) %>><%= options(calcVo.aryPltAdjustmentType, calcVo.getPltAdjustmentType()) %></select></td></tr>
<tr><th>本人寡婦区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_SELF_WIDOW_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_SELF_WIDOW_TYPE) %>><%= options(calcVo.aryPltWidowType, calcVo.getPltSelfWidowType()) %></select></td></tr>
<tr><th>本人障害者区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_SELF_HANDICAP_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_SELF_HANDICAP_TYPE) %>><%= options(calcVo.aryPltHandicapType, calcVo.getPltSelfHandicapType()) %></select></td></tr>
<tr><th>本人勤労学生区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_SELF_STUDENT_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_SELF_STUDENT_TYPE) %>><%= options(calcVo.aryPltStudentType, calcVo.getPltSelfStudentType()) %></select></td></tr>
<tr><th>配偶者区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_SPOUSE_INTEND_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_SPOUSE_INTEND_TYPE) %>><%= options(calcVo.aryPltSpouseIntendType, calcVo.getPltSpouseIntendType()) %></select></td></tr>
<tr><th>一般扶養親族数</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_GENERAL_DEPENDENT %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtGeneralDependent()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_GENERAL_DEPENDENT) %>></td></tr>
<tr><th>特定扶養親族数</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_SPECIFIC_DEPENDENT %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtSpecificDependent()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_SPECIFIC_DEPENDENT) %>></td></tr>
<tr><th>老人扶養親族数</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_ELDERLY_DEPENDENT %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtElderlyDependent()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_ELDERLY_DEPENDENT) %>></td></tr>
<tr><th>同居老親等数</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_LIVE_WITH_ELD_REL %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtLiveWithEldRel()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_LIVE_WITH_ELD_REL) %>></td></tr>
<tr><th>同居特別障害者数(一般)</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_LIVE_WITH_HANDI_GE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtLiveWithHandiGe()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_LIVE_WITH_HANDI_GE) %>></td></tr>
<tr><th>同居特別障害者数(特定)</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_LIVE_WITH_HANDI_SP %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtLiveWithHandiSp()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_LIVE_WITH_HANDI_SP) %>></td></tr>
<tr><th>同居特別障害者数(老人)</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_LIVE_WITH_HANDI_EL %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtLiveWithHandiEl()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_LIVE_WITH_HANDI_EL) %>></td></tr>
<tr><th>同居特別障害者数(同居老親等)</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_LIVE_WITH_HANDI_ER %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtLiveWithHandiEr()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_LIVE_WITH_HANDI_ER) %>></td></tr>
<tr><th>一般障害者数</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_GENERAL_HANDICAP %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtGeneralHandicap()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_GENERAL_HANDICAP) %>></td></tr>
<tr><th>特別障害者数</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_SPECIFIC_HANDICAP %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtSpecificHandicap()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_SPECIFIC_HANDICAP) %>></td></tr>
<tr><th>扶養親族等の数</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_DEPENDENT_COUNT %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtDependentCount()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_DEPENDENT_COUNT) %>></td></tr>
</table>
<h3>中途入社</h3>
<table>
<tr><th>中途入社区分</th><td><select name="<%= HumanCalcVo.PRM_PLT_MIDWAY_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_MIDWAY_TYPE) %>><%= options(calcVo.aryPltMidwayType, calcVo.getPltMidwayType()) %></select></td></tr>
<tr><th>前職の支払金額</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_FORMER_INCOME %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtFormerIncome()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_FORMER_INCOME) %>></td></tr>
<tr><th>前職の社会保険料</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_FORMER_INSURANCE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtFormerInsurance()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_FORMER_INSURANCE) %>></td></tr>
<tr><th>前職の源泉徴収税額</th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_FORMER_TAX %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtFormerTax()) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_FORMER_TAX) %>></td></tr>
</table>
<h3>支給手段(1、2：給与、3、4：賞与)</h3>
<table>
<tr><th></th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.PAYMENT_MEANS_COUNT; i++) { %><th>支給手段<%= i + 1 %></th><% } %></tr>
<tr><th>振込元</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.PAYMENT_MEANS_COUNT; i++) { %><td><select name="<%= HumanCalcVo.PRM_PLT_CO_BANK %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_CO_BANK) %>><%= options(calcVo.aryPltCoBank, calcVo.getPltCoBank()[i]) %></select></td><% } %></tr>
<tr><th>振込先銀行コード</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.PAYMENT_MEANS_COUNT; i++) { %><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_PAID_BANK_CODE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtPaidBankCode()[i]) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_PAID_BANK_CODE) %>><%= BaseVo.escapeHTML(calcVo.lblPaidBankName[i]) %></td><% } %></tr>
<tr><th>振込先支店コード</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.PAYMENT_MEANS_COUNT; i++) { %><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_PAID_BRANCH_CODE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtPaidBranchCode()[i]) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_PAID_BRANCH_CODE) %>><%= BaseVo.escapeHTML(calcVo.lblPaidBranchName[i]) %></td><% } %></tr>
<tr><th>口座種別</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.PAYMENT_MEANS_COUNT; i++) { %><td><select name="<%= HumanCalcVo.PRM_PLT_ACCOUNT_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_ACCOUNT_TYPE) %>><%= options(calcVo.aryPltAccountType, calcVo.getPltAccountType()[i]) %></select></td><% } %></tr>
<tr><th>口座番号</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.PAYMENT_MEANS_COUNT; i++) { %><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_ACCOUNT_NO %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtAccountNo()[i]) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_ACCOUNT_NO) %>></td><% } %></tr>
<tr><th>名義人</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.PAYMENT_MEANS_COUNT; i++) { %><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_HOLDER_NAME %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtHolderName()[i]) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_HOLDER_NAME) %>></td><% } %></tr>
<tr><th>名義人カナ</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.PAYMENT_MEANS_COUNT; i++) { %><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_HOLDER_KANA %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtHolderKana()[i]) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_HOLDER_KANA) %>></td><% } %></tr>
<tr><th>支払方法</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.PAYMENT_MEANS_COUNT; i++) { %><td><select name="<%= HumanCalcVo.PRM_PLT_PAYMENT_MEANS %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_PAYMENT_MEANS) %>><%= options(calcVo.aryPltPaymentMeans, calcVo.getPltPaymentMeans()[i]) %></select></td><% } %></tr>
<tr><th>支給方法</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.PAYMENT_MEANS_COUNT; i++) { %><td><select name="<%= HumanCalcVo.PRM_PLT_AMOUNT_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_AMOUNT_TYPE) %>><%= options(amountTypes(calcVo), calcVo.getPltAmountType()[i]) %></select></td><% } %></tr>
<tr><th>支給額(定額・定率)</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.PAYMENT_MEANS_COUNT; i++) { %><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_AMOUNT %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtAmount()[i]) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_AMOUNT) %>></td><% } %></tr>
</table>
<h3>通勤手当</h3>
<table>
<tr><th></th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.COMMUTATION_COUNT; i++) { %><th>経路<%= i + 1 %></th><% } %></tr>
<tr><th>通勤区分</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.COMMUTATION_COUNT; i++) { %><td><select name="<%= HumanCalcVo.PRM_PLT_COMMUTE_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_COMMUTE_TYPE) %>><%= options(calcVo.aryPltCommuteType, calcVo.getPltCommuteType()[i]) %></select></td><% } %></tr>
<tr><th>支給間隔</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.COMMUTATION_COUNT; i++) { %><td><select name="<%= HumanCalcVo.PRM_PLT_PAYMENT_INTERVAL %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_PAYMENT_INTERVAL) %>><%= options(calcVo.aryPltPaymentInterval, calcVo.getPltPaymentInterval()[i]) %></select></td><% } %></tr>
<tr><th>一括月額区分</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.COMMUTATION_COUNT; i++) { %><td><select name="<%= HumanCalcVo.PRM_PLT_LUMP_MONTHLY_TYPE %>"<%= errClass(vo, HumanCalcVo.PRM_PLT_LUMP_MONTHLY_TYPE) %>><%= options(calcVo.aryPltLumpMonthlyType, calcVo.getPltLumpMonthlyType()[i]) %></select></td><% } %></tr>
<tr><th>支給開始月</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.COMMUTATION_COUNT; i++) { %><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_PAY_START_MONTH %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtPayStartMonth()[i]) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_PAY_START_MONTH) %>></td><% } %></tr>
<tr><th>通勤距離</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.COMMUTATION_COUNT; i++) { %><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_COMMUTE_DISTANCE %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtCommuteDistance()[i]) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_COMMUTE_DISTANCE) %>></td><% } %></tr>
<tr><th>通勤手当額</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.COMMUTATION_COUNT; i++) { %><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_COMMUTE_AMOUNT %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtCommuteAmount()[i]) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_COMMUTE_AMOUNT) %>></td><% } %></tr>
<tr><th>うち課税額</th><% for (int i = 0; i < jp.brirevik.payroll.base.PayrollConst.COMMUTATION_COUNT; i++) { %><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_COMMUTE_TAXED %>" value="<%= BaseVo.escapeHTML(calcVo.getTxtCommuteTaxed()[i]) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_COMMUTE_TAXED) %>></td><% } %></tr>
</table>
<h3>単位金額</h3>
<table>
<% String[][] aryUnitType = calcVo.getAryUnitType(); String[] aryUnitAmount = calcVo.getAryTxtUnitAmount();
	for (int i = 0; i < aryUnitType.length; i++) { %>
<tr><th><%= BaseVo.escapeHTML(aryUnitType[i][1]) %></th><td><input type="text" name="<%= HumanCalcVo.PRM_TXT_UNIT_AMOUNT %>" value="<%= BaseVo.escapeHTML(aryUnitAmount[i]) %>"<%= errClass(vo, HumanCalcVo.PRM_TXT_UNIT_AMOUNT) %>></td></tr>
<% } %>
</table>
<button type="submit" name="cmd" value="U4152">登録</button>
</form>
<% } %>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="key1" value="<%= calcVo.getEscLblKCode() %>">
<input type="hidden" name="<%= HumanCalcVo.PRM_TXT_CHANGE_K_CODE %>" value="<%= calcVo.getEscLblKCode() %>">
<% for (String[] function : calcVo.getAryFunction()) { %>
<button type="submit" name="cmd" value="<%= BaseVo.escapeHTML(function[1]) %>"><%= BaseVo.escapeHTML(function[2]) %></button>
<% } %>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
従業員コード <input type="text" name="<%= HumanCalcVo.PRM_TXT_CHANGE_K_CODE %>" value="">
<button type="submit" name="cmd" value="U4150">表示</button>
</form>
</body>
</html>
