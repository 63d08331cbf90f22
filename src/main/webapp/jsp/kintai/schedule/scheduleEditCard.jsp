<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.schedule.vo.ScheduleEditCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%!
	/** 選択肢を出力する。 */
	String options(String[][] options, String value) {
		StringBuffer sb = new StringBuffer();
		for (String[] option : options) {
			sb.append("<option value=\"").append(BaseVo.escapeHTML(option[0])).append("\"");
			sb.append(option[0].equals(value) ? " selected" : "").append(">");
			sb.append(BaseVo.escapeHTML(option[1])).append("</option>");
		}
		return sb.toString();
	}
%>
<%
	ScheduleEditCardVo cardVo = (ScheduleEditCardVo) vo;
	String[][] arySchedule = cardVo.getEscArySchedule();
%>
<p><%= BaseVo.escapeHTML(cardVo.getLblKCode()) %> <%= BaseVo.escapeHTML(cardVo.getLblKName()) %> <%= BaseVo.escapeHTML(cardVo.getLblSectionName()) %></p>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<select name="<%= ScheduleEditCardVo.PRM_PLT_YEAR %>"><%= options(cardVo.aryPltYear, cardVo.getPltYear()) %></select>年
<select name="<%= ScheduleEditCardVo.PRM_PLT_MONTH %>"><%= options(cardVo.aryPltMonth, cardVo.getPltMonth()) %></select>月
<button type="submit" name="cmd" value="K1242">表示</button>
<table>
<tr><th>日付</th><th>曜日</th><th>勤務形態</th><th>始業</th><th>終業</th><th>勤務時間</th><th>休憩時間</th><th>備考</th><th>変更内容</th></tr>
<% for (String[] row : arySchedule) { %>
<tr>
<td><%= row[0] %></td><td><%= row[1] %></td><td><%= row[2] %></td><td><%= row[4] %></td><td><%= row[5] %></td>
<td><%= row[6] %></td><td><%= row[7] %></td><td><%= row[8] %></td>
<td><select name="<%= ScheduleEditCardVo.PRM_PLT_WORK_TYPE %>"><%= options(cardVo.aryPltWorkType, row[3]) %></select></td>
</tr>
<% } %>
</table>
<button type="submit" name="cmd" value="K1244">登録</button>
</form>
</body>
</html>
