<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.payroll.payment.vo.CompanyBankBranchEditVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	CompanyBankBranchEditVo cardVo = (CompanyBankBranchEditVo) vo;
	int mode = cardVo.getMode();
	String[] bankCode = cardVo.getEscAryBankCode();
	String[] bankName = cardVo.getEscAryBankName();
	String[] bankKana = cardVo.getEscAryBankKana();
	String[] branchCode = cardVo.getEscAryBranchCode();
	String[] branchName = cardVo.getEscAryBranchName();
	String[] branchKana = cardVo.getEscAryBranchKana();
%>
<h2>銀行</h2>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= CompanyBankBranchEditVo.NAM_BANK_CODE %></th>
<td><input type="text" name="<%= CompanyBankBranchEditVo.PRM_TXT_BANK_CODE %>" value="<%= cardVo.getEscTxtBankCode() %>" maxlength="<%= CompanyBankBranchEditVo.LEN_BANK_CODE %>"<%= mode == 0 ? "" : " readonly" %><%= errClass(vo, CompanyBankBranchEditVo.PRM_TXT_BANK_CODE) %>></td>
</tr>
<tr>
<th><%= CompanyBankBranchEditVo.NAM_BANK_NAME %></th>
<td><input type="text" name="<%= CompanyBankBranchEditVo.PRM_TXT_BANK_NAME %>" value="<%= cardVo.getEscTxtBankName() %>"<%= errClass(vo, CompanyBankBranchEditVo.PRM_TXT_BANK_NAME) %>></td>
</tr>
<tr>
<th><%= CompanyBankBranchEditVo.NAM_BANK_KANA %></th>
<td><input type="text" name="<%= CompanyBankBranchEditVo.PRM_TXT_BANK_KANA %>" value="<%= cardVo.getEscTxtBankKana() %>"<%= errClass(vo, CompanyBankBranchEditVo.PRM_TXT_BANK_KANA) %>></td>
</tr>
</table>
<% if (mode == 0) { %>
<button type="submit" name="cmd" value="U5281">銀行登録</button>
<% } else { %>
<button type="submit" name="cmd" value="U5282">銀行更新</button>
<% } %>
</form>
<h2>支店</h2>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= CompanyBankBranchEditVo.NAM_BANK_CODE %></th>
<td><input type="text" name="<%= CompanyBankBranchEditVo.PRM_TXT_BANK_CODE %>" value="<%= cardVo.getEscTxtBankCode() %>" maxlength="<%= CompanyBankBranchEditVo.LEN_BANK_CODE %>"<%= mode == 1 ? " readonly" : "" %>></td>
</tr>
<tr>
<th><%= CompanyBankBranchEditVo.NAM_BRANCH_CODE %></th>
<td><input type="text" name="<%= CompanyBankBranchEditVo.PRM_TXT_BRANCH_CODE %>" value="<%= cardVo.getEscTxtBranchCode() %>" maxlength="<%= CompanyBankBranchEditVo.LEN_BRANCH_CODE %>"<%= mode == 1 ? " readonly" : "" %><%= errClass(vo, CompanyBankBranchEditVo.PRM_TXT_BRANCH_CODE) %>></td>
</tr>
<tr>
<th><%= CompanyBankBranchEditVo.NAM_BRANCH_NAME %></th>
<td><input type="text" name="<%= CompanyBankBranchEditVo.PRM_TXT_BRANCH_NAME %>" value="<%= cardVo.getEscTxtBranchName() %>"<%= errClass(vo, CompanyBankBranchEditVo.PRM_TXT_BRANCH_NAME) %>></td>
</tr>
<tr>
<th><%= CompanyBankBranchEditVo.NAM_BRANCH_KANA %></th>
<td><input type="text" name="<%= CompanyBankBranchEditVo.PRM_TXT_BRANCH_KANA %>" value="<%= cardVo.getEscTxtBranchKana() %>"<%= errClass(vo, CompanyBankBranchEditVo.PRM_TXT_BRANCH_KANA) %>></td>
</tr>
</table>
<% if (mode == 1) { %>
<button type="submit" name="cmd" value="U5284">支店更新</button>
<% } else { %>
<button type="submit" name="cmd" value="U5283">支店登録</button>
<% } %>
<button type="submit" name="cmd" value="U5286">新規</button>
</form>
<h2>検索</h2>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= CompanyBankBranchEditVo.NAM_BANK_CODE %> <input type="text" name="<%= CompanyBankBranchEditVo.PRM_TXT_SEARCH_BANK_CODE %>" value="<%= cardVo.getEscTxtSearchBankCode() %>">
<%= CompanyBankBranchEditVo.NAM_BANK_KANA %> <input type="text" name="<%= CompanyBankBranchEditVo.PRM_TXT_SEARCH_BANK_KANA %>" value="<%= cardVo.getEscTxtSearchBankKana() %>">
<%= CompanyBankBranchEditVo.NAM_BRANCH_CODE %> <input type="text" name="<%= CompanyBankBranchEditVo.PRM_TXT_SEARCH_BRANCH_CODE %>" value="<%= cardVo.getEscTxtSearchBranchCode() %>">
<%= CompanyBankBranchEditVo.NAM_BRANCH_KANA %> <input type="text" name="<%= CompanyBankBranchEditVo.PRM_TXT_SEARCH_BRANCH_KANA %>" value="<%= cardVo.getEscTxtSearchBranchKana() %>">
<button type="submit" name="cmd" value="U5288">検索</button>
</form>
<table>
<tr><th><%= CompanyBankBranchEditVo.NAM_BANK_CODE %></th><th><%= CompanyBankBranchEditVo.NAM_BANK_NAME %></th><th><%= CompanyBankBranchEditVo.NAM_BANK_KANA %></th><th></th></tr>
<% for (int i = 0; i < bankCode.length; i++) { %>
<tr>
<td><%= bankCode[i] %></td><td><%= bankName[i] %></td><td><%= bankKana[i] %></td>
<td><form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="key1" value="<%= bankCode[i] %>">
<button type="submit" name="cmd" value="U5285">選択</button>
</form></td>
</tr>
<% } %>
</table>
<table>
<tr><th><%= CompanyBankBranchEditVo.NAM_BRANCH_CODE %></th><th><%= CompanyBankBranchEditVo.NAM_BRANCH_NAME %></th><th><%= CompanyBankBranchEditVo.NAM_BRANCH_KANA %></th></tr>
<% for (int i = 0; i < branchCode.length; i++) { %>
<tr><td><%= branchCode[i] %></td><td><%= branchName[i] %></td><td><%= branchKana[i] %></td></tr>
<% } %>
</table>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= CompanyBankBranchEditVo.NAM_BANK_CODE %> <input type="text" name="key1" value="">
<%= CompanyBankBranchEditVo.NAM_BRANCH_CODE %> <input type="text" name="key2" value="">
<button type="submit" name="cmd" value="U5285">選択</button>
</form>
</body>
</html>
