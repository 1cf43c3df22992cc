#!/bin/sh -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -Dmdep.stripVersion -DoutputDirectory=target
awk '/static final class/{t=$5} /static int/{sub(/;/,"");print "com.fenvirix.foods15850:" t "/" $4 "=" $6}' src/main/java/com/fenvirix/foods15850/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/android-all.jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
mkdir -p target/test-classes
cd target && jar xf monitor.aar classes.jar && cd test-classes && jar xf ../classes.jar && cd ../..
mvn test
