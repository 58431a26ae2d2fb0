<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Items</title></head>
<body>
<h1>Items</h1>
<table border="1">
	<tr><th><bean:message key="label.code"/></th><th><bean:message key="label.name"/></th></tr>
	<logic:iterate id="item" name="items">
	<tr><td><bean:write name="item" property="code"/></td><td><bean:write name="item" property="name"/></td></tr>
	</logic:iterate>
</table>
<p><a href="input.jsp">Back</a></p>
</body>
</html>
