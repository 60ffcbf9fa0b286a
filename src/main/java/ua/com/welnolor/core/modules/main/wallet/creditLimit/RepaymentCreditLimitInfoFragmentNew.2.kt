package ua.com.welnolor.core.modules.main.wallet.creditLimit

fun getTestHtmlContent(textColor: String) = """
<html>
    <head>
    <style type="text/css">
    @font-face{font-family:Roboto-Light;src:url(file:///android_asset/fonts/Roboto-Light.ttf)}
    *{margin:0;padding:0;font-family:Roboto-Light;font-size:14;color:$textColor;}
    </style>
    
    
    
    </head>
    <body>
    <h1>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    Come my lady<br>
    Come-come my lady<br>
    You're my butterfly, sugar baby<br>
    </h1>
    
    <br><br><br><br><br><br>
    
    </body>
    </html>
"""
