#!/usr/bin/env bash
# Puts each unpacked AAR's classes on the class path and runs Debian's aapt over the app's
# resources and every AAR's resources, writing R for the app and each library package.
set -euo pipefail
target=$1
top=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes" "$gen"
res_args=() packages=()
for file in "$target"/aars/*.aar; do
    name=$(basename "$file" .aar)
    aar=$target/aars/$name/
    [[ -d $aar ]] || unzip -qo "$file" -d "$aar"
    out=$target/classes
    case $name in monitor*|espresso*|*test*) out=$target/test-classes ;; esac
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [[ -f $jar ]] && unzip -qo "$jar" -d "$out"
    done
    [[ $out == "$target/test-classes" ]] && continue
    if [[ -d ${aar}res ]] && [[ -n $(ls -A "${aar}res") ]]; then
        res_args+=(-S "${aar}res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -1)
        packages+=("$pkg")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$top/src/main/AndroidManifest.xml" -A "$top/src/main/assets" -S "$top/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
