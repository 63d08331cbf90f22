<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.human.vo.HumanPersonalCardVo" %>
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
%>
<%
	HumanPersonalCardVo cardVo = (HumanPersonalCardVo) vo;
%>
<p><%= BaseVo.escapeHTML(cardVo.getLblKCode()) %> <%= BaseVo.escapeHTML(cardVo.getLblKName()) %> (<%= cardVo.getEscLblKKana() %>)</p>
<% if (cardVo.getMode() == 1 || !cardVo.getErrFields().isEmpty()) { %>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="<%= HumanPersonalCardVo.PRM_TXT_CHANGE_K_CODE %>" value="<%= cardVo.getEscTxtChangeKCode() %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_BIRTH_DATE) %></th>
<td>
<select name="<%= HumanPersonalCardVo.PRM_PLT_BIRTH_YEAR %>"<%= errClass(vo, HumanPersonalCardVo.PRM_PLT_BIRTH_YEAR) %>><%= options(cardVo.aryPltBirthYear, cardVo.getPltBirthYear()) %></select>年
<select name="<%= HumanPersonalCardVo.PRM_PLT_BIRTH_MONTH %>"><%= options(cardVo.aryPltBirthMonth, cardVo.getPltBirthMonth()) %></select>月
<select name="<%= HumanPersonalCardVo.PRM_PLT_BIRTH_DAY %>"><%= options(cardVo.aryPltBirthDay, cardVo.getPltBirthDay()) %></select>日
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_SALARY_KB) %></th>
<td><select name="<%= HumanPersonalCardVo.PRM_PLT_SALARY_KB %>"<%= errClass(vo, HumanPersonalCardVo.PRM_PLT_SALARY_KB) %>><%= options(cardVo.aryPltSalaryKb, cardVo.getPltSalaryKb()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_TAX_KB) %></th>
<td><select name="<%= HumanPersonalCardVo.PRM_PLT_TAX_KB %>"<%= errClass(vo, HumanPersonalCardVo.PRM_PLT_TAX_KB) %>><%= options(cardVo.aryPltTaxKb, cardVo.getPltTaxKb()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_UNION_KB) %></th>
<td><select name="<%= HumanPersonalCardVo.PRM_PLT_UNION_KB %>"<%= errClass(vo, HumanPersonalCardVo.PRM_PLT_UNION_KB) %>><%= options(cardVo.aryPltUnionKb, cardVo.getPltUnionKb()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_PAYMENT_KB) %></th>
<td><select name="<%= HumanPersonalCardVo.PRM_PLT_PAYMENT_KB %>"<%= errClass(vo, HumanPersonalCardVo.PRM_PLT_PAYMENT_KB) %>><%= options(cardVo.aryPltPaymentKb, cardVo.getPltPaymentKb()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_PART_KB) %></th>
<td><select name="<%= HumanPersonalCardVo.PRM_PLT_PART_KB %>"<%= errClass(vo, HumanPersonalCardVo.PRM_PLT_PART_KB) %>><%= options(cardVo.aryPltPartKb, cardVo.getPltPartKb()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_GENDER) %></th>
<td><select name="<%= HumanPersonalCardVo.PRM_PLT_GENDER %>"<%= errClass(vo, HumanPersonalCardVo.PRM_PLT_GENDER) %>><%= options(cardVo.aryPltGender, cardVo.getPltGender()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_POSTAL_CODE) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_POSTAL_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtPostalCode()) %>" maxlength="<%= cardVo.LEN_POSTAL_CODE %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_POSTAL_CODE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_PREFECTURE) %></th>
<td><select name="<%= HumanPersonalCardVo.PRM_PLT_PREFECTURE %>"<%= errClass(vo, HumanPersonalCardVo.PRM_PLT_PREFECTURE) %>><%= options(cardVo.aryPltPrefecture, cardVo.getPltPrefecture()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_ADDRESS_1) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_ADDRESS_1 %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtAddress1()) %>" maxlength="<%= cardVo.LEN_ADDRESS_1 %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_ADDRESS_1) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_ADDRESS_2) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_ADDRESS_2 %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtAddress2()) %>" maxlength="<%= cardVo.LEN_ADDRESS_2 %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_ADDRESS_2) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_ADDRESS_3) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_ADDRESS_3 %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtAddress3()) %>" maxlength="<%= cardVo.LEN_ADDRESS_3 %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_ADDRESS_3) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_PHONE) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_PHONE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtPhone()) %>" maxlength="<%= cardVo.LEN_PHONE %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_PHONE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_FAX) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_FAX %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtFax()) %>" maxlength="<%= cardVo.LEN_FAX %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_FAX) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_CELL_PHONE) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_CELL_PHONE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtCellPhone()) %>" maxlength="<%= cardVo.LEN_CELL_PHONE %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_CELL_PHONE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_BLOOD_TYPE) %></th>
<td><select name="<%= HumanPersonalCardVo.PRM_PLT_BLOOD_TYPE %>"<%= errClass(vo, HumanPersonalCardVo.PRM_PLT_BLOOD_TYPE) %>><%= options(cardVo.aryPltBloodType, cardVo.getPltBloodType()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_LICENSE) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_LICENSE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtLicense()) %>" maxlength="<%= cardVo.LEN_LICENSE %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_LICENSE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_HEALTH) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_HEALTH %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtHealth()) %>" maxlength="<%= cardVo.LEN_HEALTH %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_HEALTH) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_REMARK) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_REMARK %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRemark()) %>" maxlength="<%= cardVo.LEN_REMARK %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_REMARK) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_EM_NAME) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_EM_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtEmName()) %>" maxlength="<%= cardVo.LEN_EM_NAME %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_EM_NAME) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_EM_PHONE) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_EM_PHONE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtEmPhone()) %>" maxlength="<%= cardVo.LEN_EM_PHONE %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_EM_PHONE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_EM_CELL_PHONE) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_EM_CELL_PHONE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtEmCellPhone()) %>" maxlength="<%= cardVo.LEN_EM_CELL_PHONE %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_EM_CELL_PHONE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_EM_POSTAL_CODE) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_EM_POSTAL_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtEmPostalCode()) %>" maxlength="<%= cardVo.LEN_EM_POSTAL_CODE %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_EM_POSTAL_CODE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_EM_PREFECTURE) %></th>
<td><select name="<%= HumanPersonalCardVo.PRM_PLT_EM_PREFECTURE %>"<%= errClass(vo, HumanPersonalCardVo.PRM_PLT_EM_PREFECTURE) %>><%= options(cardVo.aryPltPrefecture, cardVo.getPltEmPrefecture()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_EM_ADDRESS_1) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_EM_ADDRESS_1 %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtEmAddress1()) %>" maxlength="<%= cardVo.LEN_EM_ADDRESS_1 %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_EM_ADDRESS_1) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_EM_ADDRESS_2) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_EM_ADDRESS_2 %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtEmAddress2()) %>" maxlength="<%= cardVo.LEN_EM_ADDRESS_2 %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_EM_ADDRESS_2) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_EM_ADDRESS_3) %></th>
<td><input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_EM_ADDRESS_3 %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtEmAddress3()) %>" maxlength="<%= cardVo.LEN_EM_ADDRESS_3 %>"<%= errClass(vo, HumanPersonalCardVo.PRM_TXT_EM_ADDRESS_3) %>></td>
</tr>
</table>
<button type="submit" name="cmd" value="H1033">更新</button>
</form>
<% } %>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<% for (String[] function : cardVo.getAryFunction()) { %>
<button type="submit" name="cmd" value="<%= BaseVo.escapeHTML(function[1]) %>"><%= BaseVo.escapeHTML(function[2]) %></button>
<% } %>
<input type="hidden" name="key1" value="<%= cardVo.getEscTxtChangeKCode() %>">
<input type="hidden" name="<%= HumanPersonalCardVo.PRM_TXT_CHANGE_K_CODE %>" value="<%= cardVo.getEscTxtChangeKCode() %>">
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
従業員コード <input type="text" name="<%= HumanPersonalCardVo.PRM_TXT_CHANGE_K_CODE %>" value="">
<button type="submit" name="cmd" value="H1030">表示</button>
</form>
</body>
</html>
