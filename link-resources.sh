#!/usr/bin/env bash
# Unpacks the AARs that the dependency plugin copied to target/aar: classes of the main ones go into
# target/classes, of the test ones (androidx.test monitor for Robolectric) into target/test-classes.
# Then Debian's aapt makes R for the app and each AAR package, and the resource APK Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/classes target/test-classes target/generated-sources/r target/aar/unpacked
res_args=() packages=()
for aar in target/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=target/aar/unpacked/$name
    rm -rf "$dir" && unzip -q "$aar" -d "$dir"
    if [ -f "target/aar/main/$name.aar" ]; then
        classes=target/classes
        [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    else
        classes=target/test-classes
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A src/main/assets --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/trafiklevha.ap_
