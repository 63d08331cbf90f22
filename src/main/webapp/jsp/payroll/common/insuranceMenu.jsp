<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/jsp/common/header.jspf" %>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<button type="submit" name="cmd" value="P4010">月額変更届・算定基礎届</button>
</form>
</body>
</html>
