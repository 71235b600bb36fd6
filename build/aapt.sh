#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, res into aapt) and makes R and the resource apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r
pkgs=com.lanbenex.ssfw_commonlib:com.lanbenex.ssfw_business_2020:com.lanbenex.biometricprompt
res=()
for a in $T/aars/*.aar; do
    d=$T/aar-x/$(basename "$a" .aar)
    mkdir -p "$d"
    unzip -oq "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -oq "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    fi
done
# test-scope AARs (Robolectric's androidx.test): classes only, for the test classpath
for a in $T/test-aars/*.aar; do
    [ -e "$a" ] || continue
    unzip -p "$a" classes.jar > $T/test-aar.jar && unzip -oq $T/test-aar.jar -d $T/test-aar-classes -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"
