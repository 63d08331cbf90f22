<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.payroll.payment.vo.CityCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	CityCardVo cardVo = (CityCardVo) vo;
	boolean isNew = cardVo.getMode() == 0;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th>市区町村コード</th>
<td><input type="text" name="<%= CityCardVo.PRM_TXT_CITY_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtCityCode()) %>" maxlength="6"<%= isNew ? "" : " readonly" %><%= errClass(vo, CityCardVo.PRM_TXT_CITY_CODE) %>></td>
</tr>
<tr>
<th>市区町村名</th>
<td><input type="text" name="<%= CityCardVo.PRM_TXT_CITY_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtCityName()) %>"<%= errClass(vo, CityCardVo.PRM_TXT_CITY_NAME) %>></td>
</tr>
<tr>
<th>市区町村フリガナ(半角カナ)</th>
<td><input type="text" name="<%= CityCardVo.PRM_TXT_CITY_KANA %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtCityKana()) %>"<%= errClass(vo, CityCardVo.PRM_TXT_CITY_KANA) %>></td>
</tr>
<tr>
<th>指定番号</th>
<td><input type="text" name="<%= CityCardVo.PRM_TXT_DESIGNATED_NUMBER %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtDesignatedNumber()) %>"<%= errClass(vo, CityCardVo.PRM_TXT_DESIGNATED_NUMBER) %>></td>
</tr>
<tr>
<th>取引先銀行</th>
<td><select name="<%= CityCardVo.PRM_PLT_CO_BANK_CODE %>">
<option value=""></option>
<% for (String[] option : cardVo.aryPltCoBankCode) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltCoBankCode()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select></td>
</tr>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="U5272">登録</button>
<% } else { %>
<button type="submit" name="cmd" value="U5273">更新</button>
<button type="submit" name="cmd" value="U5274">削除</button>
<% } %>
<button type="submit" name="cmd" value="U5270">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
市区町村コード <input type="text" name="key1" value="">
<button type="submit" name="cmd" value="U5271">選択</button>
</form>
</body>
</html>
