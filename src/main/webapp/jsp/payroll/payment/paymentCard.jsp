<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="jp.brirevik.payroll.payment.vo.PaymentCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	PaymentCardVo cardVo = (PaymentCardVo) vo;
	boolean editable = cardVo.getMode() == 0;
%>
<p>
社員コード: <%= BaseVo.escapeHTML(cardVo.getKCode()) %>
氏名: <%= BaseVo.escapeHTML(cardVo.getKName()) %>
計算月: <%= BaseVo.escapeHTML(cardVo.getStrCalcMonth()) %>
</p>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<p>扶養親族等の数 <input type="text" name="<%= PaymentCardVo.PRM_TXT_DEPENDENT %>" value="<%= cardVo.getTxtDependent() %>" size="3"<%= editable ? "" : " readonly" %>></p>
<table border="1">
<tr><th>種別</th><th>コード</th><th>項目</th><th>値</th></tr>
<% for (int i = 0; i < cardVo.getCount(); i++) { %>
<tr>
<td><%= BaseVo.escapeHTML(cardVo.getAryDetailType(i)) %></td>
<td><%= BaseVo.escapeHTML(cardVo.getAryDetailCode(i)) %><input type="hidden" name="<%= PaymentCardVo.PRM_ARY_HID_DETAIL_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getAryDetailCode(i)) %>"></td>
<td><%= BaseVo.escapeHTML(cardVo.getAryDetailName(i)) %></td>
<td><input type="text" name="<%= PaymentCardVo.PRM_ARY_TXT_AMOUNT %>" value="<%= BaseVo.escapeHTML(cardVo.getAryAmount(i)) %>"<%= editable ? "" : " readonly" %>></td>
</tr>
<% } %>
</table>
<% if (editable) { %>
<p>
<button type="submit" name="cmd" value="P1253">社会保険料計算</button>
<button type="submit" name="cmd" value="P1254">所得税計算</button>
<button type="submit" name="cmd" value="P1255">登録</button>
<button type="submit" name="cmd" value="P1256">再計算</button>
</p>
<% } %>
</form>
</body>
</html>
