<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="jp.brirevik.payroll.payment.vo.PaymentListVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%!
	/** 選択肢をoptionタグにする。 */
	String options(String[][] ary, String selected, boolean withBlank) {
		StringBuffer sb = new StringBuffer();
		if (withBlank) {
			sb.append("<option value=\"\"></option>");
		}
		for (int i = 0; ary != null && i < ary.length; i++) {
			sb.append("<option value=\"").append(BaseVo.escapeHTML(ary[i][0])).append("\"");
			if (ary[i][0] != null && ary[i][0].equals(selected)) {
				sb.append(" selected");
			}
			sb.append(">").append(BaseVo.escapeHTML(ary[i][1])).append("</option>");
		}
		return sb.toString();
	}
%>
<%
	PaymentListVo listVo = (PaymentListVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<p>
<select name="<%= PaymentListVo.PRM_PLT_YEAR %>"><%= options(listVo.getPitYear(), String.valueOf(listVo.getPltYear()), false) %></select>年
<select name="<%= PaymentListVo.PRM_PLT_MONTH %>"><%= options(listVo.getPitMonth(), String.valueOf(listVo.getPltMonth()), false) %></select>月
社員コード <input type="text" name="<%= PaymentListVo.PRM_TXT_K_CODE %>" value="<%= listVo.getEscTxtKCode() == null ? "" : listVo.getEscTxtKCode() %>">
ふりがな <input type="text" name="<%= PaymentListVo.PRM_TXT_K_KANA %>" value="<%= listVo.getEscTxtKKana() == null ? "" : listVo.getEscTxtKKana() %>">
</p>
<p>
事業所 <select name="<%= PaymentListVo.PRM_PLT_OFFICE %>"><%= options(listVo.getPitOffice(), listVo.getPltOffice(), true) %></select>
所属 <select name="<%= PaymentListVo.PRM_PLT_SECTION %>"><%= options(listVo.getPitSection(), listVo.getPltSection(), true) %></select>
役職 <select name="<%= PaymentListVo.PRM_PLT_POSITION %>"><%= options(listVo.getPitPosition(), listVo.getPltPosition(), true) %></select>
<button type="submit" name="cmd" value="P1241">検索</button>
<button type="submit" name="cmd" value="P1242">再表示</button>
</p>
</form>
<% if (listVo.getLblTargetMonth() != null) { %>
<p>対象月: <%= BaseVo.escapeHTML(listVo.getLblTargetMonth()) %> (<%= listVo.getCountAllData() %>件)</p>
<% } %>
<table border="1">
<tr>
<th><a href="<%= ctxPath %>/srv/?cmd=P1243&amp;key1=1&amp;procSeq=<%= procSeq %>">社員コード</a></th>
<th><a href="<%= ctxPath %>/srv/?cmd=P1243&amp;key1=2&amp;procSeq=<%= procSeq %>">氏名</a></th>
<th><a href="<%= ctxPath %>/srv/?cmd=P1243&amp;key1=3&amp;procSeq=<%= procSeq %>">事業所</a></th>
<th><a href="<%= ctxPath %>/srv/?cmd=P1243&amp;key1=4&amp;procSeq=<%= procSeq %>">所属</a></th>
<th><a href="<%= ctxPath %>/srv/?cmd=P1243&amp;key1=5&amp;procSeq=<%= procSeq %>">役職</a></th>
<th><a href="<%= ctxPath %>/srv/?cmd=P1243&amp;key1=6&amp;procSeq=<%= procSeq %>">差引支給額</a></th>
<th></th>
</tr>
<% for (int i = 0; i < listVo.getCount(); i++) { %>
<tr>
<td><%= BaseVo.escapeHTML(listVo.getAryKCode(i)) %></td>
<td><%= BaseVo.escapeHTML(listVo.getAryKName(i)) %></td>
<td><%= BaseVo.escapeHTML(listVo.getAryOffice(i)) %></td>
<td><%= BaseVo.escapeHTML(listVo.getArySection(i)) %></td>
<td><%= BaseVo.escapeHTML(listVo.getAryPosition(i)) %></td>
<td><%= BaseVo.escapeHTML(listVo.getAryPayTotal(i)) %></td>
<td><a href="<%= ctxPath %>/srv/?cmd=P1250&amp;key1=<%= BaseVo.escapeHTML(listVo.getAryKCode(i)) %>&amp;key2=<%= BaseVo.escapeHTML(listVo.getLblTargetMonth()) %>&amp;procSeq=<%= procSeq %>">給与入力</a></td>
</tr>
<% } %>
</table>
<p>
<% for (String[] pageButton : listVo.getAryPageButton()) { %>
<a href="<%= ctxPath %>/srv/?cmd=P1244&amp;key1=<%= BaseVo.escapeHTML(pageButton[0]) %>&amp;procSeq=<%= procSeq %>"><%= BaseVo.escapeHTML(pageButton[1]) %></a>
<% } %>
</p>
</body>
</html>
