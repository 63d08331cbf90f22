<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.payroll.payment.vo.CompanyCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	CompanyCardVo cardVo = (CompanyCardVo) vo;
	String[][] fields = {
		{ CompanyCardVo.PRM_TXT_COMPANY_CODE, "会社コード", cardVo.getTxtCompanyCode() },
		{ CompanyCardVo.PRM_TXT_COMPANY_NAME, "会社名", cardVo.getTxtCompanyName() },
		{ CompanyCardVo.PRM_TXT_COMPANY_KANA, "会社名フリガナ", cardVo.getTxtCompanyKana() },
		{ CompanyCardVo.PRM_TXT_ENTERPRENEUR, "事業主名", cardVo.getTxtEnterpreneur() },
		{ CompanyCardVo.PRM_TXT_COMPANY_POSTAL, "郵便番号", cardVo.getTxtCompanyPostal() },
		{ CompanyCardVo.PRM_TXT_COMPANY_ADDRESS, "住所", cardVo.getTxtCompanyAddress() },
		{ CompanyCardVo.PRM_TXT_COMPANY_PHONE, "電話番号", cardVo.getTxtCompanyPhone() },
		{ CompanyCardVo.PRM_TXT_COM_HEALTH_PREMIUM_RATE, "健康保険料率(事業主)%", cardVo.getTxtComHealthPremiumRate() },
		{ CompanyCardVo.PRM_TXT_COM_NURSING_PREMIUM_RATE, "介護保険料率(事業主)%", cardVo.getTxtComNursingPremiumRate() },
		{ CompanyCardVo.PRM_TXT_COM_PENSION_PREMIUM_RATE, "厚生年金保険料率(事業主)%", cardVo.getTxtComPensionPremiumRate() },
		{ CompanyCardVo.PRM_TXT_COM_FUND_PREMIUM_RATE, "厚生年金基金掛金率(事業主)%", cardVo.getTxtComFundPremiumRate() },
		{ CompanyCardVo.PRM_TXT_COM_UNEMPLOY_PREMIUM_RATE, "雇用保険料率(事業主)%", cardVo.getTxtComUnemployPremiumRate() },
		{ CompanyCardVo.PRM_TXT_HEALTH_PREMIUM_RATE, "健康保険料率(被保険者)%", cardVo.getTxtHealthPremiumRate() },
		{ CompanyCardVo.PRM_TXT_NURSING_PREMIUM_RATE, "介護保険料率(被保険者)%", cardVo.getTxtNursingPremiumRate() },
		{ CompanyCardVo.PRM_TXT_PENSION_PREMIUM_RATE, "厚生年金保険料率(被保険者)%", cardVo.getTxtPensionPremiumRate() },
		{ CompanyCardVo.PRM_TXT_FUND_PREMIUM_RATE, "厚生年金基金掛金率(被保険者)%", cardVo.getTxtFundPremiumRate() },
		{ CompanyCardVo.PRM_TXT_UNEMPLOY_PREMIUM_RATE, "雇用保険料率(被保険者)%", cardVo.getTxtUnemployPremiumRate() },
		{ CompanyCardVo.PRM_TXT_STATION_NO, "事業所整理記号", cardVo.getTxtStationNo() },
		{ CompanyCardVo.PRM_TXT_DISPOSE_NO, "事業所番号", cardVo.getTxtDisposeNo() },
	};
	boolean isNew = cardVo.getMode() == 0;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<% for (String[] field : fields) { %>
<tr>
<th><%= field[1] %></th>
<td><input type="text" name="<%= field[0] %>" value="<%= BaseVo.escapeHTML(field[2]) %>"<%= !isNew && field[0].equals(CompanyCardVo.PRM_TXT_COMPANY_CODE) ? " readonly" : "" %><%= errClass(vo, field[0]) %>></td>
</tr>
<% } %>
<tr>
<th>積立金利用</th>
<td><select name="<%= CompanyCardVo.PRM_PLT_FUND_PARTICIPATION %>">
<% for (String[] option : cardVo.aryPltFundParticipation) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltFundParticipation()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select></td>
</tr>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="U5249">登録</button>
<% } else { %>
<button type="submit" name="cmd" value="U5250">更新</button>
<% } %>
</form>
</body>
</html>
