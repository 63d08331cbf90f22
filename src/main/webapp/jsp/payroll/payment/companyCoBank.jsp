<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.payroll.payment.vo.CompanyCoBankVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	CompanyCoBankVo cardVo = (CompanyCoBankVo) vo;
	boolean isNew = cardVo.getMode() == 0;
	String[] coBankCode = cardVo.getAryCoBankCode();
	String[] coBankName = cardVo.getAryCoBankName();
	String[] bankCode = cardVo.getAryBankCode();
	String[] bankName = cardVo.getAryBankName();
	String[] branchCode = cardVo.getAryBranchCode();
	String[] branchName = cardVo.getAryBranchName();
	String[] accountType = cardVo.getAryAccountType();
	String[] accountNo = cardVo.getAryAccountNo();
	String[] holderName = cardVo.getAryHolderName();
	String[] delete = cardVo.getAryDelete();
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th>取引先銀行コード</th>
<td><input type="text" name="<%= CompanyCoBankVo.PRM_TXT_CO_BANK_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtCoBankCode()) %>"<%= isNew ? "" : " readonly" %><%= errClass(vo, CompanyCoBankVo.PRM_TXT_CO_BANK_CODE) %>></td>
</tr>
<tr>
<th>取引先銀行名称</th>
<td><input type="text" name="<%= CompanyCoBankVo.PRM_TXT_CO_BANK_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtCoBankName()) %>"<%= errClass(vo, CompanyCoBankVo.PRM_TXT_CO_BANK_NAME) %>></td>
</tr>
<tr>
<th>銀行コード</th>
<td><input type="text" name="<%= CompanyCoBankVo.PRM_TXT_BANK_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtBankCode()) %>" maxlength="4"<%= errClass(vo, CompanyCoBankVo.PRM_TXT_BANK_CODE) %>> <%= cardVo.getLblBankName() %></td>
</tr>
<tr>
<th>支店コード</th>
<td><input type="text" name="<%= CompanyCoBankVo.PRM_TXT_BRANCH_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtBranchCode()) %>" maxlength="3"<%= errClass(vo, CompanyCoBankVo.PRM_TXT_BRANCH_CODE) %>> <%= cardVo.getLblBranchName() %></td>
</tr>
<tr>
<th>口座種別</th>
<td><select name="<%= CompanyCoBankVo.PRM_PLT_ACCOUNT_TYPE %>"<%= errClass(vo, CompanyCoBankVo.PRM_PLT_ACCOUNT_TYPE) %>>
<% for (String[] option : cardVo.aryPltAccountType) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltAccountType()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select></td>
</tr>
<tr>
<th>口座番号</th>
<td><input type="text" name="<%= CompanyCoBankVo.PRM_TXT_ACCOUNT_NO %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtAccountNo()) %>" maxlength="7"<%= errClass(vo, CompanyCoBankVo.PRM_TXT_ACCOUNT_NO) %>></td>
</tr>
<tr>
<th>口座名義</th>
<td><input type="text" name="<%= CompanyCoBankVo.PRM_TXT_HOLDER_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtHolderName()) %>"<%= errClass(vo, CompanyCoBankVo.PRM_TXT_HOLDER_NAME) %>></td>
</tr>
<tr>
<th>委託者コード</th>
<td><input type="text" name="<%= CompanyCoBankVo.PRM_TXT_CONSIGNOR_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtConsignorCode()) %>" maxlength="10"<%= errClass(vo, CompanyCoBankVo.PRM_TXT_CONSIGNOR_CODE) %>></td>
</tr>
<tr>
<th>状態</th>
<td><select name="<%= CompanyCoBankVo.PRM_PLT_DELETE %>">
<% for (String[] option : cardVo.aryPltDelete) { %>
<option value="<%= option[0] %>"<%= option[0].equals(String.valueOf(cardVo.getPltDelete())) ? " selected" : "" %>><%= option[1] %></option>
<% } %>
</select></td>
</tr>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="U5252">登録</button>
<% } else { %>
<button type="submit" name="cmd" value="U5254">更新</button>
<% } %>
<button type="submit" name="cmd" value="U5255">新規</button>
</form>
<table>
<tr><th>取引先銀行コード</th><th>名称</th><th>銀行</th><th>支店</th><th>口座種別</th><th>口座番号</th><th>口座名義</th><th>状態</th><th></th></tr>
<% for (int i = 0; i < coBankCode.length; i++) { %>
<tr>
<td><%= coBankCode[i] %></td>
<td><%= coBankName[i] %></td>
<td><%= bankCode[i] %> <%= bankName[i] %></td>
<td><%= branchCode[i] %> <%= branchName[i] %></td>
<td><%= accountType[i] %></td>
<td><%= accountNo[i] %></td>
<td><%= holderName[i] %></td>
<td><%= delete[i] %></td>
<td><form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="key1" value="<%= coBankCode[i] %>">
<button type="submit" name="cmd" value="U5253">選択</button>
</form></td>
</tr>
<% } %>
</table>
</body>
</html>
