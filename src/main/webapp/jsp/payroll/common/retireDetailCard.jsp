<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.payroll.common.vo.RetireDetailCardVo" %>
<%@ page import="jp.brirevik.payroll.common.vo.FirmBankingOutputVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	RetireDetailCardVo cardVo = (RetireDetailCardVo) vo;
	Object former = currentSession == null ? null : currentSession.getAttribute("formerVo");
	FirmBankingOutputVo fbVo = former instanceof FirmBankingOutputVo ? (FirmBankingOutputVo) former : new FirmBankingOutputVo();
%>
<h2>退職詳細情報</h2>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th>市区町村コード</th>
<td><input type="text" name="<%= RetireDetailCardVo.PRM_TXT_CITY_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtCityCode()) %>" maxlength="6"<%= errClass(vo, RetireDetailCardVo.PRM_TXT_CITY_CODE) %>></td>
</tr>
<tr>
<th>異動年月日</th>
<td><input type="text" name="<%= RetireDetailCardVo.PRM_PLT_SPECIFY_YEAR %>" value="<%= BaseVo.escapeHTML(cardVo.getPltSpecifyYear()) %>" size="4">年
<input type="text" name="<%= RetireDetailCardVo.PRM_PLT_SPECIFY_MONTH %>" value="<%= BaseVo.escapeHTML(cardVo.getPltSpecifyMonth()) %>" size="2">月
<input type="text" name="<%= RetireDetailCardVo.PRM_PLT_SPECIFY_DAY %>" value="<%= BaseVo.escapeHTML(cardVo.getPltSpecifyDay()) %>" size="2">日
(<%= BaseVo.escapeHTML(cardVo.getJpDetailMonth()) %>)</td>
</tr>
<tr>
<th>異動区分</th>
<td><select name="<%= RetireDetailCardVo.PRM_PLT_CITY_CHANGES %>">
<% for (String[] option : cardVo.aryPltCityChanges) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltCityChanges()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select></td>
</tr>
<tr>
<th>退職者数</th>
<td><input type="text" name="<%= RetireDetailCardVo.PRM_TXT_RETIRE_COUNT %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRetireCount()) %>"<%= errClass(vo, RetireDetailCardVo.PRM_TXT_RETIRE_COUNT) %>></td>
</tr>
<tr>
<th>支払金額</th>
<td><input type="text" name="<%= RetireDetailCardVo.PRM_TXT_CITY_PAY_AMOUNT %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtCityPayAmount()) %>"<%= errClass(vo, RetireDetailCardVo.PRM_TXT_CITY_PAY_AMOUNT) %>></td>
</tr>
<tr>
<th>市区町村民税</th>
<td><input type="text" name="<%= RetireDetailCardVo.PRM_TXT_CITY_TAX %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtCityTax()) %>"<%= errClass(vo, RetireDetailCardVo.PRM_TXT_CITY_TAX) %>></td>
</tr>
<tr>
<th>道府県民税</th>
<td><input type="text" name="<%= RetireDetailCardVo.PRM_TXT_PREFECTURE_TAX %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtPrefectureTax()) %>"<%= errClass(vo, RetireDetailCardVo.PRM_TXT_PREFECTURE_TAX) %>></td>
</tr>
</table>
<button type="submit" name="cmd" value="P9902">登録</button>
<button type="submit" name="cmd" value="P9901">表示</button>
</form>
<h2>住民税納入データ出力</h2>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th>対象年月(納入日)</th>
<td><input type="text" name="<%= FirmBankingOutputVo.PRM_PLT_SPECIFY_YEAR %>" value="<%= BaseVo.escapeHTML(fbVo.getPltSpecifyYear()) %>" size="4">年
<input type="text" name="<%= FirmBankingOutputVo.PRM_PLT_SPECIFY_MONTH %>" value="<%= BaseVo.escapeHTML(fbVo.getPltSpecifyMonth()) %>" size="2">月
<input type="text" name="<%= FirmBankingOutputVo.PRM_PLT_SPECIFY_DAY %>" value="<%= BaseVo.escapeHTML(fbVo.getPltSpecifyDay()) %>" size="2">日</td>
</tr>
<tr>
<th>納期限</th>
<td><input type="text" name="<%= FirmBankingOutputVo.PRM_PLT_DEADLINE_YEAR %>" value="<%= BaseVo.escapeHTML(fbVo.getPltDeadlineYear()) %>" size="4">年
<input type="text" name="<%= FirmBankingOutputVo.PRM_PLT_DEADLINE_MONTH %>" value="<%= BaseVo.escapeHTML(fbVo.getPltDeadlineMonth()) %>" size="2">月
<input type="text" name="<%= FirmBankingOutputVo.PRM_PLT_DEADLINE_DAY %>" value="<%= BaseVo.escapeHTML(fbVo.getPltDeadlineDay()) %>" size="2">日</td>
</tr>
<tr>
<th>取引先銀行コード</th>
<td><input type="text" name="<%= FirmBankingOutputVo.PRM_PLT_CO_BANK_CODE %>" value="<%= BaseVo.escapeHTML(fbVo.getPltCoBankCode()) %>"></td>
</tr>
<tr>
<th>種別コード</th>
<td><input type="text" name="<%= FirmBankingOutputVo.PRM_TXT_TYPE_CODE %>" value="<%= BaseVo.escapeHTML(fbVo.getTxtTypeCode()) %>" size="2"></td>
</tr>
<tr>
<th>コード区分</th>
<td><select name="<%= FirmBankingOutputVo.PRM_PLT_CODE_TYPE %>">
<option value="0"<%= "0".equals(fbVo.getPltCodeType()) ? " selected" : "" %>>SJIS</option>
<option value="1"<%= "1".equals(fbVo.getPltCodeType()) ? " selected" : "" %>>EBCDIC</option>
</select></td>
</tr>
<tr>
<th>委託者コード</th>
<td><input type="text" name="<%= FirmBankingOutputVo.PRM_TXT_COMPANY_CODE %>" value="<%= BaseVo.escapeHTML(fbVo.getTxtCompanyCode()) %>" size="10"></td>
</tr>
<tr>
<th>委託者名(半角カナ)</th>
<td><input type="text" name="<%= FirmBankingOutputVo.PRM_TXT_COMPANY_NAME %>" value="<%= BaseVo.escapeHTML(fbVo.getTxtCompanyName()) %>"></td>
</tr>
<tr>
<th>委託者住所(半角カナ)</th>
<td><input type="text" name="<%= FirmBankingOutputVo.PRM_TXT_CO_ADDRESS %>" value="<%= BaseVo.escapeHTML(fbVo.getTxtCoAddress()) %>"></td>
</tr>
<tr>
<th>改行</th>
<td><select name="<%= FirmBankingOutputVo.PRM_PLT_RECORD_TYPE %>">
<option value="1"<%= "1".equals(fbVo.getPltRecordType()) ? " selected" : "" %>>有り</option>
<option value="0"<%= "0".equals(fbVo.getPltRecordType()) ? " selected" : "" %>>無し</option>
</select></td>
</tr>
<tr>
<th>エンドレコード</th>
<td><select name="<%= FirmBankingOutputVo.PRM_PLT_END_RECORD %>">
<option value="1"<%= "1".equals(fbVo.getPltEndRecord()) ? " selected" : "" %>>有り</option>
<option value="0"<%= "0".equals(fbVo.getPltEndRecord()) ? " selected" : "" %>>無し</option>
</select></td>
</tr>
<tr>
<th>レコード長</th>
<td><input type="text" name="<%= FirmBankingOutputVo.PRM_TXT_RECORD_LENGTH %>" value="<%= BaseVo.escapeHTML(fbVo.getTxtRecordLength()) %>" size="4"></td>
</tr>
</table>
<button type="submit" name="cmd" value="P9900">出力</button>
</form>
<h2>住民税一覧出力</h2>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="pltYear" value="<%= BaseVo.escapeHTML(fbVo.getPltSpecifyYear()) %>">
<input type="hidden" name="pltMonth" value="<%= BaseVo.escapeHTML(fbVo.getPltSpecifyMonth()) %>">
対象年月(給与計算月) <input type="text" name="pltOutYear" value="<%= BaseVo.escapeHTML(fbVo.getPltSpecifyYear()) %>" size="4">年
<input type="text" name="pltOutMonth" value="<%= BaseVo.escapeHTML(fbVo.getPltSpecifyMonth()) %>" size="2">月
<button type="submit" name="cmd" value="P9018">個人別一覧</button>
<button type="submit" name="cmd" value="P9019">市区町村別一覧</button>
</form>
</body>
</html>
