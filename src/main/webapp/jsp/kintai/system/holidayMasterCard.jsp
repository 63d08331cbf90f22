<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.HolidayMasterCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	HolidayMasterCardVo cardVo = (HolidayMasterCardVo) vo;
	boolean isNew = cardVo.getMode() == 0;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_HOLIDAY_DATE) %></th>
<td>
<input type="text" name="<%= HolidayMasterCardVo.PRM_TXT_HOLIDAY_YEAR %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtHolidayYear()) %>" size="4" maxlength="<%= cardVo.LEN_HOLIDAY_YEAR %>"<%= isNew ? "" : " readonly" %><%= errClass(vo, HolidayMasterCardVo.PRM_TXT_HOLIDAY_YEAR) %>>年(空欄は毎年)
<select name="<%= HolidayMasterCardVo.PRM_PLT_HOLIDAY_MONTH %>"<%= errClass(vo, HolidayMasterCardVo.PRM_PLT_HOLIDAY_MONTH) %>>
<% for (String[] option : cardVo.aryPltMonth) { if (!isNew && !option[0].equals(cardVo.getPltHolidayMonth())) { continue; } %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltHolidayMonth()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>月
<select name="<%= HolidayMasterCardVo.PRM_PLT_HOLIDAY_DAY %>"<%= errClass(vo, HolidayMasterCardVo.PRM_PLT_HOLIDAY_DAY) %>>
<% for (String[] option : cardVo.aryPltDay) { if (!isNew && !option[0].equals(cardVo.getPltHolidayDay())) { continue; } %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltHolidayDay()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>日
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_HOLIDAY_NAME) %></th>
<td><input type="text" name="<%= HolidayMasterCardVo.PRM_TXT_HOLIDAY_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtHolidayName()) %>" maxlength="<%= cardVo.LEN_HOLIDAY_NAME %>"<%= errClass(vo, HolidayMasterCardVo.PRM_TXT_HOLIDAY_NAME) %>></td>
</tr>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="S2717">登録</button>
<% } else if (cardVo.getMode() == 2) { %>
<button type="submit" name="cmd" value="S2718">更新</button>
<button type="submit" name="cmd" value="S2719">削除</button>
<% } %>
<button type="submit" name="cmd" value="S2715">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= BaseVo.escapeHTML(cardVo.NAM_HOLIDAY_DATE) %>(yyyy/MM/dd 又は MM/dd) <input type="text" name="key1" value="">
<button type="submit" name="cmd" value="S2716">選択</button>
</form>
</body>
</html>
